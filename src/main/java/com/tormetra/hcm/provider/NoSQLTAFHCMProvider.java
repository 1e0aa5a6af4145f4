/*
 * Registers a NoSQL configuration provider under the application context "NoSQLTAFHCMProvider" and
 * binds it to the "cloud_taf_hcm_db" big-data context, using the injected "TAFHCMConfigBF" cloud
 * config service.
 */
package com.tormetra.hcm.provider;

import com.inet.xportal.nosql.web.provider.CloudConfigAbstraction;
import com.inet.xportal.nosql.web.provider.NoSQLConfigProviderAbstraction;
import com.inet.xportal.web.annotation.XPortalBigData;
import com.inet.xportal.web.context.ApplicationContext;

import javax.inject.Inject;

@ApplicationContext(context = "NoSQLTAFHCMProvider")
@XPortalBigData(context = "cloud_taf_hcm_db")
public class NoSQLTAFHCMProvider extends NoSQLConfigProviderAbstraction {
	
	@Inject
	protected NoSQLTAFHCMProvider(@ApplicationContext(context = "TAFHCMConfigBF") CloudConfigAbstraction service) {
		super(service);
	}
	
	@Override
	public boolean contextEnabled() {
		return false;
	}
}
