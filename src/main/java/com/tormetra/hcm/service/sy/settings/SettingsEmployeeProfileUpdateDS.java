/*
 * Replaces the employee-profile section of the calling organization's Settings record. It looks up
 * Settings by the subfirm's organization id, sets the posted SettingEmployeeProfile on the first
 * match, writes the whole record back by its uuid, and echoes the profile. The lookup and the
 * update share one transaction.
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
import com.inet.xportal.xdb.query.Query;
import com.inet.xportal.xdb.query.impl.QueryImpl;
import com.tormetra.hcm.bo.sy.SettingsBO;
import com.tormetra.hcm.model.sy.SettingEmployeeProfile;
import com.tormetra.hcm.model.sy.Settings;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named(value = "TAFHCM_SYS_SETTINGS_EMPLOYEE_PROFILE_UPDATE")
@XPortalDataService(description = "Settings - Employee Profile - Update")
@XPortalPageRequest(uri = "tafhcm/sy/settings/employeeprofile/update", inherit = true, transaction = true, result = "json-xstream")
public class SettingsEmployeeProfileUpdateDS extends AppAbstractService {
	
	@Inject
	private SettingsBO bo;

	@Override
	protected WebDataService service(SiteDataModel webPortal, SubFirmProfile subfirm, AbstractBaseAction action, Map<String, Object> params) throws WebOSBOException {
		String organiId = subfirm.getOrganiId();
		SettingEmployeeProfile settingEmployeeProfile = action.getModel(SettingEmployeeProfile.class);
		
		//Tìm kiếm thông tin Settings
		Query qry = new QueryImpl();
		
		qry.field("organId").equal(organiId);
		
		// Takes the first search hit, so it relies on at least one Settings record existing for
		// the organization; any further records with the same organId are left untouched.
		Settings settings = (Settings) bo.search(qry).getItems().get(0);
		settings.setSettingEmployeeProfile(settingEmployeeProfile);
		// The full Settings object is written back, so its other sections keep the values they had
		// when loaded.
		bo.update(settings.getUuid(), settings);
		
		return new ObjectWebDataservice(settingEmployeeProfile);
	}

}
