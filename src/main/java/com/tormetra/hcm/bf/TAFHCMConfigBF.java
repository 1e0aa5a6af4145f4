/*
 * Registers a singleton configuration bean named TAFHCMConfigBF that adds no behaviour of its own:
 * it hands an injected pair-value store plus two fixed strings, a config name and a properties
 * file name, to CloudConfigAbstraction.
 */
package com.tormetra.hcm.bf;

import com.inet.xportal.nosql.web.bo.AbstractPairValueBO;
import com.inet.xportal.nosql.web.provider.CloudConfigAbstraction;
import com.inet.xportal.web.context.ApplicationContext;
import com.inet.xportal.web.context.ContentContext;

import javax.enterprise.inject.Default;
import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@ApplicationContext(context = "TAFHCMConfigBF")
@Named("TAFHCMConfigBF")
@Default
@Singleton
public class TAFHCMConfigBF extends CloudConfigAbstraction {

	@Inject
	public TAFHCMConfigBF(@ContentContext(context = "CloudPairValue") AbstractPairValueBO pairValueBO) {
		super(pairValueBO, "cloud-taf-hcm-config", "cloud-taf-hcm.properties");
	}
}
