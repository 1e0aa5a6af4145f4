// Stand-in for the host platform's result of a data service; the host writes getData() as JSON.
package com.inet.xportal.web.interfaces;

public interface WebDataService {
	Object getData();
}
