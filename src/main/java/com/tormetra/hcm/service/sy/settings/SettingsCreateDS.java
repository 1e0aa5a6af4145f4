/*
 * Creates a Settings record from the posted model, but only when the model's organId matches the
 * organization of the calling subfirm. The request runs in a transaction, as set on its page
 * annotation.
 */
package com.tormetra.hcm.service.sy.settings;

import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.interfaces.WebDataService;
import com.tormetra.hcm.bo.sy.SettingsBO;
import com.tormetra.hcm.model.sy.Settings;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named(value = "TAFHCM_SYS_SETTINGS_CREATE")
@XPortalDataService(description = "Settings - Create")
@XPortalPageRequest(uri = "tafhcm/sy/settings/create", inherit = true, transaction = true, result = "json-xstream")
public class SettingsCreateDS extends AppAbstractService {
	
	@Inject
	private SettingsBO bo;

	@Override
	protected WebDataService service(SiteDataModel webPortal, SubFirmProfile subfirm, AbstractBaseAction action, Map<String, Object> params) throws WebOSBOException {
		String organiId = subfirm.getOrganiId();
		
		// The action binds the model from the request, so organId here is whatever the client
		// sent.
		Settings settings = action.getModel(Settings.class);
		// organiId is the receiver of equals, so a null organId in the model simply fails the
		// match instead of throwing.
		if(organiId.equals(settings.getOrganId())) {
			bo.add(settings);
		}
		
		//Ko cùng organization thì trả về ko lưu
		return new ObjectWebDataservice(settings);
	}

}
