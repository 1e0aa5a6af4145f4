// Stand-in for the host platform's interface of beans whose init() the host calls once built.
package com.inet.xportal.web.interfaces;

public interface BeanInitiateInvoke {
	void init();
}
