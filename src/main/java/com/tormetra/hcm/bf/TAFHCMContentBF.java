/*
 * Registers the content factory that every business object here injects through the TAFHCMContext
 * qualifier, building it on the NoSQL provider bound to the NoSQLTAFHCMProvider application
 * context.
 */
package com.tormetra.hcm.bf;

import com.inet.xportal.nosql.web.bf.MagicContentBF;
import com.inet.xportal.nosql.web.provider.NoSQLConfigProvider;
import com.inet.xportal.web.context.ApplicationContext;
import com.inet.xportal.web.context.ContentContext;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Keep this qualifier in step with the one each business object constructor injects, or that
 * injection point no longer resolves to this factory.
 */
@Named("TAFHCMContentBF")
@ContentContext(context = "TAFHCMContext")
public class TAFHCMContentBF extends MagicContentBF {

	@Inject
	protected TAFHCMContentBF(@ApplicationContext(context = "NoSQLTAFHCMProvider") NoSQLConfigProvider dbProvider) {
		super(dbProvider);
	}
	
	/**
	 * Answers true to the parent's database-context check.
	 */
	protected boolean isDbContext() {
		return true;
	}
}
