/* Stand-in for the console host: where a wizard frame shows the content its wizard builds in code. */
package com.ibm.usmi.console.widgets.wizard;

import com.ibm.usmi.console.faces.ConsoleFrameBean;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;

import java.io.IOException;
import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;

public class DynamicContentHost extends UIComponentBase {
	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.DynamicContentHost";
	private int m_shownSerial = -1;

	public DynamicContentHost() {
		setRendererType(null);
	}

	public String getFamily() {
		return COMPONENT_TYPE;
	}

	public boolean getRendersChildren() {
		return true;
	}

	@SuppressWarnings("unchecked")
	public void encodeBegin(FacesContext context) throws IOException {
		Object source = ConsoleFrameBean.getInstance().getWizard();
		if (source instanceof IDynamicContentSource && ((IDynamicContentSource) source).getContentSerial() != m_shownSerial) {
			getChildren().clear();
			UIComponent content = ((IDynamicContentSource) source).createContent();
			if (content != null) {
				getChildren().add(content);
			}
			m_shownSerial = ((IDynamicContentSource) source).getContentSerial();
		}
	}

	public void encodeChildren(FacesContext context) throws IOException {
		for (Iterator<?> kids = getChildren().iterator(); kids.hasNext();) {
			UIFacesUtils.encodeAll(context, (UIComponent) kids.next());
		}
	}

	public Object saveState(FacesContext context) {
		return new Object[] { super.saveState(context), Integer.valueOf(m_shownSerial) };
	}

	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		m_shownSerial = ((Integer) values[1]).intValue();
	}
}
