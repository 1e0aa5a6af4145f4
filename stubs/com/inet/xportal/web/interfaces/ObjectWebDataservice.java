// Stand-in for the host platform's result that carries one object.
package com.inet.xportal.web.interfaces;

public class ObjectWebDataservice implements WebDataService {
	private final Object data;

	public ObjectWebDataservice(Object data) {
		this.data = data;
	}

	@Override
	public Object getData() {
		return data;
	}
}
