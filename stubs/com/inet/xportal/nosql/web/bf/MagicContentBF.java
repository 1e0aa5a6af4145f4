// Stand-in for the host platform's access to one document database: the one that its provider's
// @XPortalBigData names.
package com.inet.xportal.nosql.web.bf;

import com.inet.xportal.nosql.web.provider.NoSQLConfigProvider;
import com.inet.xportal.web.annotation.XPortalBigData;

public abstract class MagicContentBF {
	private final String database;

	protected MagicContentBF(NoSQLConfigProvider dbProvider) {
		database = dbProvider.getClass().getAnnotation(XPortalBigData.class).context();
	}

	public String getDatabase() {
		return database;
	}

	/**
	 * The plug-in overrides this; the stand-in always uses the provider's database.
	 */
	protected boolean isDbContext() {
		return false;
	}
}
