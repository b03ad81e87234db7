/* Stand-in for the console host: a console page that a task opens, as a plug-in declares it. */
package com.ibm.usmi.console.navigator.model;

import java.util.HashMap;
import java.util.Map;

public class NavigationElement {
	public static final String KIND_PAGE = "page";
	public static final String KIND_WIZARD = "wizard";
	public static final String KIND_TABS = "tabs";
	/**
	 * The request attribute that holds the element of the page being served.
	 */
	public static final String REQUEST_ATTRIBUTE = NavigationElement.class.getName();

	private static final Map<String, NavigationElement> s_elements = new HashMap<String, NavigationElement>();
	private static final Map<String, String> s_stepViews = new HashMap<String, String>();

	private final String m_id;
	private final String m_kind;
	private final String m_target;
	private String m_bundle;
	private String m_overlay;

	/**
	 * @param target the view of a page, or the managed bean of a wizard or of a tabbed panel
	 */
	public NavigationElement(String id, String kind, String target) {
		m_id = id;
		m_kind = kind;
		m_target = target;
	}

	public static synchronized void register(NavigationElement element) {
		s_elements.put(element.getId(), element);
	}

	public static synchronized NavigationElement get(String id) {
		return s_elements.get(id);
	}

	/**
	 * Declares the view of a wizard step or of a tab by its page name.
	 */
	public static synchronized void registerStepView(String pageName, String view) {
		s_stepViews.put(pageName, view);
	}

	public static synchronized String getStepView(String pageName) {
		return s_stepViews.get(pageName);
	}

	public String getId() {
		return m_id;
	}

	public String getKind() {
		return m_kind;
	}

	public String getTarget() {
		return m_target;
	}

	/**
	 * The resource bundle the frame loads as MRI.
	 */
	public String getBundle() {
		return m_bundle;
	}

	public void setBundle(String bundle) {
		m_bundle = bundle;
	}

	/**
	 * A view the frame shows above the page, such as a dialog the page raises; null for none.
	 */
	public String getOverlay() {
		return m_overlay;
	}

	public void setOverlay(String overlay) {
		m_overlay = overlay;
	}

	/**
	 * The JSF view of the frame that shows the element.
	 */
	public String getFrameView() {
		return "/console/" + m_kind + ".jsp";
	}
}
