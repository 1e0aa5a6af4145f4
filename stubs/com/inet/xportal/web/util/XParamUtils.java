// Stand-in for the host platform's readers of a request's parameters.
package com.inet.xportal.web.util;

import java.util.Map;

public final class XParamUtils {
	private XParamUtils() {
	}

	/**
	 * The parameter as text, or null when the request lacks it.
	 */
	public static String getString(String name, Map<String, Object> parameters) {
		Object value = parameters.get(name);
		return value == null ? null : value.toString();
	}

	public static String getString(String name, Map<String, Object> parameters, String defaultValue) {
		String value = getString(name, parameters);
		return value == null ? defaultValue : value;
	}

	/**
	 * The typed readers answer the default for a parameter that is absent or empty.
	 */
	public static Boolean getBoolean(String name, Map<String, Object> parameters, Boolean defaultValue) {
		String value = getString(name, parameters, "");
		return value.isEmpty() ? defaultValue : Boolean.valueOf(value);
	}

	public static Integer getInteger(String name, Map<String, Object> parameters, Integer defaultValue) {
		String value = getString(name, parameters, "");
		return value.isEmpty() ? defaultValue : Integer.valueOf(value);
	}

	public static Long getLong(String name, Map<String, Object> parameters, Long defaultValue) {
		String value = getString(name, parameters, "");
		return value.isEmpty() ? defaultValue : Long.valueOf(value);
	}
}
