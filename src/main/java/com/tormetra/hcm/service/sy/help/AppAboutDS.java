/*
 * Answers the about request with a fixed JSON description of the application. service builds a new
 * AppAbout from literal values on every call and wraps it for the json-xstream result. It ignores
 * the portal, subfirm, action and params it is given.
 */
package com.tormetra.hcm.service.sy.help;

import com.inet.xportal.module.web.plugin.dataservice.PluginSubfirmAbstraction;
import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.interfaces.WebDataService;
import com.tormetra.hcm.model.sy.AppAbout;

import java.util.Map;

import javax.inject.Named;

@Named(value = "TAFHCM_SY_HELP_ABOUT_GET")
@XPortalDataService(description = "TAF HCM About")
@XPortalPageRequest(uri = "tafhcm/sy/help/about/get", inherit = true, result = "json-xstream")
public class AppAboutDS extends PluginSubfirmAbstraction {

	@Override
	protected WebDataService service(SiteDataModel webPortal, SubFirmProfile subfirm, AbstractBaseAction action, Map<String, Object> params) throws WebOSBOException {
		// Nothing is read from storage or from request parameters, so changing what the about page
		// shows means editing these literals.
		AppAbout app = new AppAbout();
		app.setName("TAF HCM");
		app.setVersion("0.1.0");
		app.setAuthor("Example Corp");
		app.setReleaseDate("4 November 2019, 11:45:00");
		app.setRemark("Đang trong giai đoạn phát triển.");
		
		return new ObjectWebDataservice(app);
	}

}
