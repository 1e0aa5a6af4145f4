/*
 * Lists SystemData items that match optional request filters, sorted by sortIndex. Each string
 * parameter defaults to empty and becomes an equality filter only when non-empty. The inactive
 * filter has three states, and a null result is turned into an empty SearchDTO. The language
 * filter is the only condition that is always present.
 */
package com.tormetra.hcm.service.sy.system_data;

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
import com.tormetra.hcm.bo.sy.SystemDataBO;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named(value = "TAFHCM_SY_SYSTEM_DATA_LIST")
@XPortalDataService(description = "System Data - List")
@XPortalPageRequest(uri = "tafhcm/sy/systemdata/list", inherit = true, result = "json-xstream")
public class SystemDataListDS extends AppAbstractService {

	@Inject
	private SystemDataBO bo;
	
	@Override
	protected WebDataService service(SiteDataModel webPortal, SubFirmProfile subfirm, AbstractBaseAction action, Map<String, Object> params) throws WebOSBOException {
		String langCode = XParamUtils.getString("langCode", params, "");
		String uuid = XParamUtils.getString("uuid", params, "");
		String code = XParamUtils.getString("code", params, "");
		String name = XParamUtils.getString("name", params, "");
		String dataCategory = XParamUtils.getString("dataCategory", params, "");
		// The null default keeps three cases apart: absent returns both active and inactive items,
		// while true or false filters on that value.
		Boolean inactive = XParamUtils.getBoolean("inactive", params, null);
		
    	Query qry = new QueryImpl();
    	
    	//Mặc định ngôn ngữ "vi" nếu không truyền langCode
    	if(!langCode.equals("")) {
    		// Example: langCode=en with code=X queries langCode equal to en and code equal to X.
    		// With no parameters at all, only langCode equal to vi is applied, so items in other
    		// languages are never returned without an explicit langCode.
    		qry.field("langCode").equal(langCode);
    	}else {
    		qry.field("langCode").equal("vi");
    	}
    	
    	if(!uuid.equals("")) {
    		qry.field("uuid").equal(uuid);
    	}
    	
    	if(!code.equals("")) {
    		qry.field("code").equal(code);
    	}
    	
    	if(!name.equals("")) {
    		qry.field("name").equal(name);
    	}
    	
    	if(!dataCategory.equals("")) {
    		qry.field("dataCategory").equal(dataCategory);
    	}
    	
    	if(inactive != null) {
    		qry.field("inactive").equal(inactive);
    	}
    	
    	// Results come back in sortIndex order, so the client need not sort them.
    	qry.order("sortIndex");
    	
    	SearchDTO result = bo.search(qry);
    	
    	if(result == null)
    		result = new SearchDTO();
    	
		return new ObjectWebDataservice(result);
	}

}
