/*
 * Stores a SystemData item bound from the request and returns it, inside a transaction set on the
 * page annotation. Unlike the settings services, it compares nothing against the subfirm's
 * organization.
 */
package com.tormetra.hcm.service.sy.system_data;

import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.interfaces.WebDataService;
import com.tormetra.hcm.bo.sy.SystemDataBO;
import com.tormetra.hcm.model.sy.SystemData;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named(value = "TAFHCM_SY_SYSTEM_DATA_CREATE")
@XPortalDataService(description = "System Data - Create")
@XPortalPageRequest(uri = "tafhcm/sy/systemdata/create", inherit = true, transaction = true, result = "json-xstream")
public class SystemDataCreateDS extends AppAbstractService {
	
	@Inject
	private SystemDataBO bo;

	@Override
	protected WebDataService service(SiteDataModel webPortal, SubFirmProfile subfirm, AbstractBaseAction action, Map<String, Object> params) throws WebOSBOException {
		SystemData systemData = action.getModel(SystemData.class);
		
		// No validation happens here; the fields the client posted are handed to the business
		// object as bound.
		bo.add(systemData);
				
		return new ObjectWebDataservice(systemData);
	}

}
