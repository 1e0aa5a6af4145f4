// Stand-in for the host platform's base of database providers.
package com.inet.xportal.nosql.web.provider;

public abstract class NoSQLConfigProviderAbstraction implements NoSQLConfigProvider {

	protected NoSQLConfigProviderAbstraction(CloudConfigAbstraction config) {
	}

	/**
	 * The plug-in overrides this; the stand-in keeps one in-memory database per provider whatever
	 * it answers.
	 */
	public boolean contextEnabled() {
		return true;
	}
}
