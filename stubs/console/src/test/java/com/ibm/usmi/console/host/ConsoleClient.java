package com.ibm.usmi.console.host;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Uses the console the way a browser does: it keeps the session, follows redirects, and submits a
 * page's form with the values the page holds, changed as a user would change them.
 */
class ConsoleClient {
	private static final Pattern INPUT = Pattern.compile("<input([^>]*)>");
	private static final Pattern SELECT = Pattern.compile("(?s)<select[^>]* name=\"([^\"]*)\"[^>]*>(.*?)</select>");
	private static final Pattern OPTION = Pattern.compile("<option([^>]*)>");
	private final int m_port;
	private String m_cookie;

	ConsoleClient(int port) {
		m_port = port;
	}

	String get(String path) throws IOException {
		return request(path, null);
	}

	String launch(String taskId) throws IOException {
		return get("/launch?task=" + URLEncoder.encode(taskId, "UTF-8"));
	}

	String page(String navigationElement) throws IOException {
		return get(PortalServlet.pageUrl(navigationElement));
	}

	/**
	 * Submits the page's form: the fields it shows, changed by the pairs (name, value; a null value
	 * leaves the field out, as an unticked box), and the button pressed.
	 */
	String submit(String navigationElement, String... pairs) throws IOException {
		Map<String, String> fields = fields(page(navigationElement));
		for (int i = 0; i < pairs.length; i += 2) {
			fields.put(pairs[i], pairs[i + 1]);
		}
		StringBuilder body = new StringBuilder();
		for (Map.Entry<String, String> field : fields.entrySet()) {
			if (field.getValue() != null) {
				body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(field.getValue(), "UTF-8"));
			}
		}
		return request(PortalServlet.pageUrl(navigationElement), body.toString());
	}

	/**
	 * Unlike a browser, which also sends textarea contents, inputs with no type attribute (text by
	 * default in HTML) and the button pressed, this collects only hidden, text and password
	 * inputs, ticked check boxes and radio buttons, and selects. A disabled field, which a browser
	 * leaves out, is sent here.
	 */
	private static Map<String, String> fields(String page) {
		Map<String, String> fields = new LinkedHashMap<String, String>();
		Matcher input = INPUT.matcher(page);
		while (input.find()) {
			String name = attribute(input.group(1), "name");
			String type = attribute(input.group(1), "type");
			if (name != null && ("hidden".equals(type) || "text".equals(type) || "password".equals(type)
					|| (("checkbox".equals(type) || "radio".equals(type)) && input.group(1).contains(" checked")))) {
				String value = attribute(input.group(1), "value");
				fields.put(name, value == null ? "checkbox".equals(type) ? "on" : "" : unescape(value));
			}
		}
		Matcher select = SELECT.matcher(page);
		while (select.find()) {
			Matcher option = OPTION.matcher(select.group(2));
			String value = null;
			while (option.find()) {
				if (value == null || option.group(1).contains("selected")) {
					value = unescape(attribute(option.group(1), "value"));
				}
			}
			fields.put(select.group(1), value);
		}
		return fields;
	}

	private static String attribute(String tag, String name) {
		Matcher value = Pattern.compile(" " + name + "=\"([^\"]*)\"").matcher(tag);
		return value.find() ? value.group(1) : null;
	}

	private static String unescape(String text) {
		return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
	}

	private String request(String path, String form) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + m_port + path).openConnection();
		connection.setInstanceFollowRedirects(false);
		if (m_cookie != null) {
			connection.setRequestProperty("Cookie", m_cookie);
		}
		if (form != null) {
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(form.getBytes("UTF-8"));
			out.close();
		}
		String cookie = connection.getHeaderField("Set-Cookie");
		if (cookie != null) {
			m_cookie = cookie.split(";")[0];
		}
		// Only a 302 is followed. A browser also follows 301, 303 and 307, which here end in an
		// IOException.
		if (connection.getResponseCode() == 302) {
			String location = connection.getHeaderField("Location");
			return get(location.startsWith("/") ? location : new URL(location).getFile());
		}
		if (connection.getResponseCode() != 200) {
			throw new IOException(path + ": HTTP " + connection.getResponseCode());
		}
		InputStream in = connection.getInputStream();
		ByteArrayOutputStream page = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
			page.write(buffer, 0, n);
		}
		in.close();
		return page.toString("UTF-8");
	}
}
