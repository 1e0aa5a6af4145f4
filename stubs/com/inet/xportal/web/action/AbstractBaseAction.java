// Stand-in for the host platform's action of one request; it binds models from its parameters.
package com.inet.xportal.web.action;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

public abstract class AbstractBaseAction {
	private static final ObjectMapper BINDER = new ObjectMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	private final Map<String, Object> parameters;

	protected AbstractBaseAction(Map<String, Object> parameters) {
		this.parameters = parameters;
	}

	/**
	 * A new model whose properties are set from the parameters of the same names; the others are
	 * ignored.
	 */
	public <T> T getModel(Class<T> type) {
		return BINDER.convertValue(parameters, type);
	}
}
