/*
 * Stand-in for the console host program: it loads the plug-ins that META-INF/console.properties
 * files on the class path declare, starts their activators, registers their tasks and pages, and
 * serves the console on localhost with embedded Tomcat, JSF 1.1 and the portlet bridge.
 */
package com.ibm.usmi.console.host;

import com.ibm.usmi.console.navigator.model.NavigationElement;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.localsystem.IComponentActivationService;
import com.ibm.usmi.services.localsystem.IDirectorComponent;
import com.ibm.usmi.services.task.ITask;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLink;
import com.ibm.vmi.ui.applmgmttab.IApplMgmtTabCategoryLinkNotifier;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.servlet.jsp.JspFactory;

import org.apache.catalina.Context;
import org.apache.catalina.WebResourceRoot;
import org.apache.catalina.startup.Tomcat;
import org.apache.catalina.webresources.StandardRoot;
import org.apache.tomcat.util.scan.StandardJarScanner;
import org.osgi.framework.BundleActivator;

public class ConsoleHost {
	/**
	 * The folder where the appliance command stand-ins keep the appliance's state.
	 */
	static final File STATE = new File(System.getProperty("appliance.state", System.getenv().getOrDefault("APPLIANCE_STATE", "/var/lib/vmi-appliance")));
	private static final String LDAP_PREFIX = "ldap1.com.ibm.lwi.";

	private final List<Properties> m_parts = new ArrayList<Properties>();
	private final List<BundleActivator> m_activators = new ArrayList<BundleActivator>();
	private final Map<String, String> m_compiledPages = new LinkedHashMap<String, String>();
	private final List<IApplMgmtTabCategoryLink> m_links = new ArrayList<IApplMgmtTabCategoryLink>();
	private final Map<String, String> m_openablePages = new LinkedHashMap<String, String>();
	private LinkStatus m_linkStatus;
	private Tomcat m_tomcat;
	private int m_port;

	public static void main(String[] args) throws Exception {
		ConsoleHost host = new ConsoleHost();
		int port = host.start(Integer.getInteger("console.port", 9080).intValue());
		System.out.println("Console at http://localhost:" + port + "/");
		Thread.currentThread().join();
	}

	/**
	 * Starts the console; port 0 takes a free port.
	 * 
	 * @return the port the console listens on
	 */
	public synchronized int start(int port) throws Exception {
		USMSLocalSystemService.getInstance().setLifecycle(new Runnable() {
			public void run() {
				restart();
			}
		}, new Runnable() {
			public void run() {
				System.exit(0);
			}
		});
		loadApplianceSettings();
		m_linkStatus = new LinkStatus();
		registerServices();
		loadParts();
		m_port = startTomcat(port);
		return m_port;
	}

	public synchronized void stop() throws Exception {
		for (BundleActivator activator : m_activators) {
			// Services the activators registered stay in the shared registry after they stop,
			// whereas OSGi unregisters all of a stopped bundle's services.
			activator.stop(Bundles.context());
		}
		m_activators.clear();
		m_parts.clear();
		m_links.clear();
		m_openablePages.clear();
		m_tomcat.stop();
		m_tomcat.destroy();
	}

	/**
	 * Stops the console and starts it again on the same port, so that it reads the appliance's
	 * settings anew.
	 */
	public void restart() {
		Thread.currentThread().setContextClassLoader(ConsoleHost.class.getClassLoader());
		try {
			stop();
			start(m_port);
		} catch (Exception e) {
			throw new IllegalStateException("The console did not restart", e);
		}
	}

	/**
	 * The LDAP settings that cfgldap keeps become the runtime's ldap1.com.ibm.lwi.* properties.
	 */
	private static void loadApplianceSettings() throws IOException {
		for (String name : System.getProperties().stringPropertyNames()) {
			if (name.startsWith(LDAP_PREFIX)) {
				System.clearProperty(name);
			}
		}
		File ldap = new File(STATE, "ldap.properties");
		if (ldap.isFile()) {
			Properties settings = load(new FileInputStream(ldap));
			for (String name : settings.stringPropertyNames()) {
				if (name.startsWith(LDAP_PREFIX)) {
					System.setProperty(name, settings.getProperty(name));
				}
			}
		}
	}

	private static Properties load(InputStream in) throws IOException {
		Properties properties = new Properties();
		try {
			properties.load(in);
		} finally {
			in.close();
		}
		return properties;
	}

	/**
	 * The management server's services the parts look up: its components (the parts with an
	 * activator, each named by its package and active) and its event router, which writes each
	 * event to the console's output.
	 */
	private void registerServices() {
		Bundles.context().registerService(IComponentActivationService.class.getName(), new IComponentActivationService() {
			public List<IDirectorComponent> getAll() {
				List<IDirectorComponent> components = new ArrayList<IDirectorComponent>();
				for (final BundleActivator activator : m_activators) {
					components.add(new IDirectorComponent() {
						public String getComponentID() {
							return activator.getClass().getPackage().getName();
						}

						public ComponentState getComponentState() {
							return ComponentState.Activated;
						}
					});
				}
				return components;
			}
		}, null);
		Bundles.context().registerService(IEventRouterService.class.getName(), new IEventRouterService() {
			public void queueEvent(DefaultEvent event) {
				System.out.println("Event: " + event);
			}
		}, null);
	}

	private void loadParts() throws Exception {
		ClassLoader loader = ConsoleHost.class.getClassLoader();
		for (URL url : Collections.list(loader.getResources("META-INF/console.properties"))) {
			Properties part = load(url.openStream());
			m_parts.add(part);
			if (part.getProperty("activator") != null) {
				BundleActivator activator = (BundleActivator) instance(part.getProperty("activator"));
				activator.start(Bundles.context());
				m_activators.add(activator);
			}
			for (String task : list(part.getProperty("tasks"))) {
				UsmiService.Task.register((ITask) instance(task));
			}
			for (String link : list(part.getProperty("links"))) {
				m_links.add((IApplMgmtTabCategoryLink) instance(link));
			}
			for (String notifier : list(part.getProperty("notifiers"))) {
				((IApplMgmtTabCategoryLinkNotifier) instance(notifier)).registerListener(m_linkStatus);
			}
			for (String key : part.stringPropertyNames()) {
				String value = part.getProperty(key);
				if (key.startsWith("nav.") && value.indexOf(':') > 0) {
					String id = key.substring(4);
					NavigationElement element = new NavigationElement(id, value.substring(0, value.indexOf(':')), value.substring(value.indexOf(':') + 1));
					element.setBundle(part.getProperty(key + ".bundle"));
					element.setOverlay(part.getProperty(key + ".overlay"));
					NavigationElement.register(element);
					if (part.getProperty(key + ".title") != null) {
						m_openablePages.put(id, part.getProperty(key + ".title"));
					}
				} else if (key.startsWith("step.")) {
					NavigationElement.registerStepView(key.substring(5), value);
				} else if (key.startsWith("jsp.")) {
					m_compiledPages.put(key.substring(4), value);
				}
			}
		}
	}

	static List<String> list(String value) {
		List<String> items = new ArrayList<String>();
		if (value != null) {
			for (String item : value.split(",")) {
				if (item.trim().length() > 0) {
					items.add(item.trim());
				}
			}
		}
		return items;
	}

	static Object instance(String className) throws Exception {
		return Class.forName(className).getDeclaredConstructor().newInstance();
	}

	/**
	 * The application management links, by category and sort weight.
	 */
	List<IApplMgmtTabCategoryLink> getLinks() {
		List<IApplMgmtTabCategoryLink> links = new ArrayList<IApplMgmtTabCategoryLink>(m_links);
		Collections.sort(links, new Comparator<IApplMgmtTabCategoryLink>() {
			public int compare(IApplMgmtTabCategoryLink a, IApplMgmtTabCategoryLink b) {
				int category = a.getParentCategoryId().compareTo(b.getParentCategoryId());
				return category != 0 ? category : a.getSortWeight() - b.getSortWeight();
			}
		});
		return links;
	}

	/**
	 * The pages a part offers to open from the console's home page, their titles by element id.
	 */
	Map<String, String> getOpenablePages() {
		return m_openablePages;
	}

	LinkStatus getLinkStatus() {
		return m_linkStatus;
	}

	private int startTomcat(int port) throws Exception {
		m_tomcat = new Tomcat();
		m_tomcat.setBaseDir(Files.createTempDirectory("console").toString());
		m_tomcat.setHostname("localhost");
		m_tomcat.getConnector().setPort(port);
		m_tomcat.getConnector().setProperty("address", "127.0.0.1");
		File docBase = Files.createTempDirectory("console-docbase").toFile();
		Context context = m_tomcat.addWebapp("", docBase.getAbsolutePath());
		context.setParentClassLoader(ConsoleHost.class.getClassLoader());
		((StandardJarScanner) context.getJarScanner()).setScanAllDirectories(true);
		// Every module's META-INF/resources (views, style sheets, images) is served from the root.
		WebResourceRoot resources = new StandardRoot(context);
		for (URL url : Collections.list(ConsoleHost.class.getClassLoader().getResources("META-INF/resources"))) {
			if ("jar".equals(url.getProtocol())) {
				URL jar = ((JarURLConnection) url.openConnection()).getJarFileURL();
				resources.createWebResourceSet(WebResourceRoot.ResourceSetType.RESOURCE_JAR, "/", jar, "/META-INF/resources");
			} else {
				resources.createWebResourceSet(WebResourceRoot.ResourceSetType.PRE, "/", url, "/");
			}
		}
		context.setResources(resources);
		Tomcat.addServlet(context, "portal", new PortalServlet());
		context.addServletMappingDecoded(PortalServlet.PATH, "portal");
		Tomcat.addServlet(context, "console", new ConsoleServlet(this));
		for (String path : ConsoleServlet.PATHS) {
			context.addServletMappingDecoded(path, "console");
		}
		for (Map.Entry<String, String> page : m_compiledPages.entrySet()) {
			Tomcat.addServlet(context, page.getKey(), page.getValue());
			context.addServletMappingDecoded(page.getKey(), page.getKey());
		}
		m_tomcat.start();
		if (!(JspFactory.getDefaultFactory() instanceof NoBufferJspFactory)) {
			JspFactory.setDefaultFactory(new NoBufferJspFactory(JspFactory.getDefaultFactory()));
		}
		return m_tomcat.getConnector().getLocalPort();
	}
}
