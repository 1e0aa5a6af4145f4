// Stand-in for the host platform's checked exception of its data services and business objects.
package com.inet.xportal.web.exception;

public class WebOSBOException extends Exception {
	private static final long serialVersionUID = 1L;
}
