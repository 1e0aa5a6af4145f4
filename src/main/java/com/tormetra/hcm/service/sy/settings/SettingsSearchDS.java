/*
 * Returns the Settings records of the calling organization as a SearchDTO serialized to JSON,
 * optionally narrowed to a single uuid. The organization filter always comes from the subfirm,
 * never from request parameters.
 */
package com.tormetra.hcm.service.sy.settings;

import com.inet.xportal.nosql.web.data.SearchDTO;
import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.interfaces.WebDataService;
import com.inet.xportal.web.util.XParamUtils;
import com.inet.xportal.xdb.query.Query;
import com.inet.xportal.xdb.query.impl.QueryImpl;
import com.tormetra.hcm.bo.sy.SettingsBO;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named(value = "TAFHCM_SYS_SETTINGS_SEARCH")
@XPortalDataService(description = "Settings Search")
@XPortalPageRequest(uri = "tafhcm/sy/settings/search", inherit = true, result = "json-xstream")
public class SettingsSearchDS extends AppAbstractService {
	
	@Inject
	private SettingsBO bo;

	@Override
	protected WebDataService service(SiteDataModel webPortal, SubFirmProfile subfirm, AbstractBaseAction action, Map<String, Object> params) throws WebOSBOException {
		String organiId = subfirm.getOrganiId();
		// A missing uuid parameter defaults to the empty string, which the check below treats as
		// no uuid filter.
		String uuid = XParamUtils.getString("uuid", params, "");
		
    	Query qry = new QueryImpl();
    	
    	//Tìm kiếm theo organization, thêm uuid nếu có
    	qry.field("organId").equal(organiId);
    	
    	if(!uuid.equals("")) {
    		// Both conditions apply together, so a uuid that belongs to another organization
    		// yields no items.
    		qry.field("uuid").equal(uuid);
    	}
    	
    	SearchDTO result = bo.search(qry);
    	
    	// A null search result is replaced by an empty SearchDTO, so the client always receives an
    	// object.
    	if(result == null)
    		result = new SearchDTO();
    	
		return new ObjectWebDataservice(result);
	}

}
