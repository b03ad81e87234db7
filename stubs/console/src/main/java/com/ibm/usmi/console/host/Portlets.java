/*
 * Stand-in for the portal of the console host: portlet API objects over the servlet request,
 * response, session and context, so that the portlet bridge can drive the console's JSF pages.
 */
package com.ibm.usmi.console.host;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.ListResourceBundle;
import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.PortletContext;
import javax.portlet.PortletMode;
import javax.portlet.PortletRequestDispatcher;
import javax.portlet.PortletSession;
import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.WindowState;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

final class Portlets {
	/**
	 * Portlet-scoped session attributes are kept under this prefix, the window and a '?'.
	 */
	static final String PORTLET_SCOPE_PREFIX = "javax.portlet.p.";

	/**
	 * A proxy's calls go to its overrides first, then to the method of the same signature of the
	 * wrapped object, else give null, 0 or false.
	 */
	private static class Handler implements InvocationHandler {
		private final Object m_target;
		private final Map<String, Call> m_overrides = new HashMap<String, Call>();

		Handler(Object target) {
			m_target = target;
		}

		Handler on(String method, Call call) {
			m_overrides.put(method, call);
			return this;
		}

		/**
		 * Any method that is neither overridden nor offered by the wrapped object returns null, 0
		 * or false and does nothing. A real portlet container would instead carry out what the
		 * Portlet API asks.
		 */
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			Object[] a = args == null ? new Object[0] : args;
			Call call = m_overrides.get(method.getName() + "/" + a.length);
			if (call == null) {
				call = m_overrides.get(method.getName());
			}
			if (call != null) {
				return call.run(a);
			}
			if (method.getName().equals("unwrap") && a.length == 0) {
				return m_target;
			}
			if (m_target != null) {
				try {
					return m_target.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(m_target, a);
				} catch (NoSuchMethodException e) {
					// not offered by the wrapped object
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
			Class<?> type = method.getReturnType();
			return type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : type == long.class ? Long.valueOf(0) : null;
		}
	}

	interface Call {
		Object run(Object[] args) throws Exception;
	}

	/**
	 * Gives the servlet object a portlet object stands for.
	 */
	interface Wrapped {
		Object unwrap();
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, Handler handler) {
		return (T) Proxy.newProxyInstance(Portlets.class.getClassLoader(), new Class<?>[] { type, Wrapped.class }, handler);
	}

	private Portlets() {
	}

	static PortletContext context(final ServletContext servletContext) {
		Handler handler = new Handler(servletContext);
		final PortletContext context = proxy(PortletContext.class, handler);
		handler.on("getRequestDispatcher", new Call() {
			public Object run(Object[] a) {
				return dispatcher(servletContext, (String) a[0]);
			}
		}).on("getPortletContextName", new Call() {
			public Object run(Object[] a) {
				return servletContext.getServletContextName();
			}
		});
		return context;
	}

	static PortletConfig config(final String name, final PortletContext context, final Map<String, String> initParameters) {
		return proxy(PortletConfig.class, new Handler(null).on("getPortletName", new Call() {
			public Object run(Object[] a) {
				return name;
			}
		}).on("getPortletContext", new Call() {
			public Object run(Object[] a) {
				return context;
			}
		}).on("getInitParameter", new Call() {
			public Object run(Object[] a) {
				return initParameters.get(a[0]);
			}
		}).on("getInitParameterNames", new Call() {
			public Object run(Object[] a) {
				return Collections.enumeration(initParameters.keySet());
			}
		}).on("getResourceBundle", new Call() {
			public Object run(Object[] a) {
				// The bundle holds only the title, set to the portlet's name; a Portlet API
				// container can also give the short title and keywords from the portlet's
				// deployment descriptor.
				return new ListResourceBundle() {
					protected Object[][] getContents() {
						return new Object[][] { { "javax.portlet.title", name } };
					}
				};
			}
		}));
	}

	static PortletSession session(final HttpSession session, final String window, final PortletContext context) {
		final String prefix = PORTLET_SCOPE_PREFIX + window + "?";
		return proxy(PortletSession.class, new Handler(session).on("getAttribute/1", new Call() {
			public Object run(Object[] a) {
				return session.getAttribute(prefix + a[0]);
			}
		}).on("getAttribute/2", new Call() {
			public Object run(Object[] a) {
				return session.getAttribute(scoped(prefix, a[0], a[1]));
			}
		}).on("setAttribute/2", new Call() {
			public Object run(Object[] a) {
				set(session, prefix + a[0], a[1]);
				return null;
			}
		}).on("setAttribute/3", new Call() {
			public Object run(Object[] a) {
				set(session, scoped(prefix, a[0], a[2]), a[1]);
				return null;
			}
		}).on("removeAttribute/1", new Call() {
			public Object run(Object[] a) {
				session.removeAttribute(prefix + a[0]);
				return null;
			}
		}).on("removeAttribute/2", new Call() {
			public Object run(Object[] a) {
				session.removeAttribute(scoped(prefix, a[0], a[1]));
				return null;
			}
		}).on("getAttributeNames/0", new Call() {
			public Object run(Object[] a) {
				return names(session, prefix, true);
			}
		}).on("getAttributeNames/1", new Call() {
			public Object run(Object[] a) {
				return names(session, prefix, ((Integer) a[0]).intValue() == PortletSession.PORTLET_SCOPE);
			}
		}).on("getPortletContext", new Call() {
			public Object run(Object[] a) {
				return context;
			}
		}));
	}

	private static String scoped(String prefix, Object name, Object scope) {
		return ((Integer) scope).intValue() == PortletSession.PORTLET_SCOPE ? prefix + name : (String) name;
	}

	private static void set(HttpSession session, String name, Object value) {
		if (value == null) {
			session.removeAttribute(name);
		} else {
			session.setAttribute(name, value);
		}
	}

	private static Enumeration<String> names(HttpSession session, String prefix, boolean portletScope) {
		List<String> names = new ArrayList<String>();
		for (Enumeration<String> all = session.getAttributeNames(); all.hasMoreElements();) {
			String name = all.nextElement();
			if (portletScope && name.startsWith(prefix)) {
				names.add(name.substring(prefix.length()));
			} else if (!portletScope && !name.startsWith(PORTLET_SCOPE_PREFIX)) {
				names.add(name);
			}
		}
		return Collections.enumeration(names);
	}

	/**
	 * Removes the portlet-scoped attributes of a window: its page starts afresh.
	 */
	static void clearWindow(HttpSession session, String window) {
		for (String name : Collections.list(names(session, PORTLET_SCOPE_PREFIX + window + "?", true))) {
			session.removeAttribute(PORTLET_SCOPE_PREFIX + window + "?" + name);
		}
	}

	private static Handler request(final HttpServletRequest request, final String window, final PortletContext context) {
		return new Handler(request).on("getPortletSession/0", new Call() {
			public Object run(Object[] a) {
				return session(request.getSession(true), window, context);
			}
		}).on("getPortletSession/1", new Call() {
			public Object run(Object[] a) {
				HttpSession session = request.getSession(((Boolean) a[0]).booleanValue());
				return session == null ? null : session(session, window, context);
			}
		}).on("getPortletMode", new Call() {
			public Object run(Object[] a) {
				// Always VIEW, whatever mode the window is in or is asked for; a real portal gives
				// the window's current mode.
				return PortletMode.VIEW;
			}
		}).on("getWindowState", new Call() {
			public Object run(Object[] a) {
				// Always NORMAL, never MAXIMIZED or MINIMIZED as a real portal may report.
				return WindowState.NORMAL;
			}
		}).on("getProperty", new Call() {
			public Object run(Object[] a) {
				return request.getHeader((String) a[0]);
			}
		}).on("getProperties", new Call() {
			public Object run(Object[] a) {
				return request.getHeaders((String) a[0]);
			}
		}).on("getPropertyNames", new Call() {
			public Object run(Object[] a) {
				return request.getHeaderNames();
			}
		}).on("getPortalContext", new Call() {
			public Object run(Object[] a) {
				// Gives null, where the Portlet API gives the context of the calling portal.
				return null;
			}
		}).on("isPortletModeAllowed", new Call() {
			public Object run(Object[] a) {
				return Boolean.valueOf(PortletMode.VIEW.equals(a[0]));
			}
		}).on("getResponseContentType", new Call() {
			public Object run(Object[] a) {
				return "text/html";
			}
		}).on("getPortletInputStream", new Call() {
			public Object run(Object[] a) throws Exception {
				return request.getInputStream();
			}
		});
	}

	static RenderRequest renderRequest(HttpServletRequest request, String window, PortletContext context) {
		return proxy(RenderRequest.class, request(request, window, context));
	}

	static ActionRequest actionRequest(HttpServletRequest request, String window, PortletContext context) {
		return proxy(ActionRequest.class, request(request, window, context));
	}

	static RenderResponse renderResponse(final HttpServletResponse response, final String actionUrl, final String window) {
		// Only toString is overridden, so parameters, mode or window state set on this URL are
		// dropped. Every action and render URL is the same fixed string, unlike a real PortletURL.
		final PortletURL url = proxy(PortletURL.class, new Handler(null).on("toString", new Call() {
			public Object run(Object[] a) {
				return actionUrl;
			}
		}));
		return proxy(RenderResponse.class, new Handler(response).on("createActionURL", new Call() {
			public Object run(Object[] a) {
				return url;
			}
		}).on("createRenderURL", new Call() {
			public Object run(Object[] a) {
				return url;
			}
		}).on("encodeURL", new Call() {
			public Object run(Object[] a) {
				return response.encodeURL((String) a[0]);
			}
		}).on("getNamespace", new Call() {
			public Object run(Object[] a) {
				return "ns" + Math.abs(window.hashCode());
			}
		}).on("setTitle", new Call() {
			public Object run(Object[] a) {
				// The title is ignored; a real portal shows it on the portlet window.
				return null;
			}
		}).on("getPortletOutputStream", new Call() {
			public Object run(Object[] a) throws Exception {
				return response.getOutputStream();
			}
		}));
	}

	static ActionResponse actionResponse(HttpServletResponse response) {
		// Only encodeURL is overridden, and it gives its argument unchanged. sendRedirect,
		// setRenderParameter and mode or state changes do nothing here, while the Portlet API acts
		// on them.
		return proxy(ActionResponse.class, new Handler(null).on("encodeURL", new Call() {
			public Object run(Object[] a) {
				return a[0];
			}
		}));
	}

	static PortletRequestDispatcher dispatcher(final ServletContext servletContext, final String path) {
		return proxy(PortletRequestDispatcher.class, new Handler(null).on("include", new Call() {
			public Object run(Object[] a) throws Exception {
				HttpServletRequest request = (HttpServletRequest) ((Wrapped) a[0]).unwrap();
				request.setAttribute("javax.portlet.request", a[0]);
				request.setAttribute("javax.portlet.response", a[1]);
				servletContext.getRequestDispatcher(path).include(request, (HttpServletResponse) ((Wrapped) a[1]).unwrap());
				return null;
			}
		}));
	}
}
