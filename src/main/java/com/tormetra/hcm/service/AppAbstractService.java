/*
 * Empty common parent that ties this app's data services to PluginSubfirmAbstraction.
 */
package com.tormetra.hcm.service;

import com.inet.xportal.module.web.plugin.dataservice.PluginSubfirmAbstraction;

public abstract class AppAbstractService extends PluginSubfirmAbstraction {

}
