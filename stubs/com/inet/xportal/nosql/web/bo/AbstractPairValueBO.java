// Stand-in for the host platform's store of configuration pairs; the host hands one in, and the
// plug-in only passes it on.
package com.inet.xportal.nosql.web.bo;

public abstract class AbstractPairValueBO {
}
