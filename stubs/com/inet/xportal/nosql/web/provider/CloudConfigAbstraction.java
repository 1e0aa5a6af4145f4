// Stand-in for the host platform's base of cloud configurations; the stand-in reads no
// configuration, since its in-memory store needs none.
package com.inet.xportal.nosql.web.provider;

import com.inet.xportal.nosql.web.bo.AbstractPairValueBO;

public abstract class CloudConfigAbstraction {

	protected CloudConfigAbstraction(AbstractPairValueBO pairValueBO, String configName, String propertiesName) {
	}
}
