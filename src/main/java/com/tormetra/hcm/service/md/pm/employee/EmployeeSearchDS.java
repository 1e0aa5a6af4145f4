/*
 * Answers the employee search request with the same filtering as the list service. The organ id
 * from the subfirm profile is always applied. Exact "uuid" and "code" matches are added when those
 * parameters are non-empty. Inactive employees are left out unless "includeInactive" is true. A
 * non-empty "searchKey" is matched case-insensitively as a substring against code, name, orgunit
 * code and name, and job position code and name. A null result is replaced by an empty SearchDTO
 * before it is returned.
 */
package com.tormetra.hcm.service.md.pm.employee;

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
import com.tormetra.hcm.bo.md.pm.EmployeeBO;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Description: Employee Search
 * 
 */
@Named("TAFHCM_MD_EMPLOYEE_SEARCH")
@XPortalDataService(description = "Employee Search")
@XPortalPageRequest(uri = "tafhcm/md/employee/search", inherit = true, result = "json-xstream")
public class EmployeeSearchDS extends AppAbstractService {

	//FIELDS
	@Inject private EmployeeBO bo;
	
	@Override
	protected WebDataService service(SiteDataModel model, SubFirmProfile sp, AbstractBaseAction action, Map<String, Object> mapValue) throws WebOSBOException {
		String organId = sp.getOrganiId();
		String uuid = XParamUtils.getString("uuid", mapValue, "");
		String code = XParamUtils.getString("code", mapValue, "");
		String searchKey = XParamUtils.getString("searchKey", mapValue, "");
		Boolean includeInactive = XParamUtils.getBoolean("includeInactive", mapValue, false);
		Query query = new QueryImpl();
    	query.field("organId").equal(organId);
    	if (!uuid.equals("")) query.field("uuid").equal(uuid);
    	if (!code.equals("")) query.field("code").equal(code);
    	// With the default includeInactive of false, only employees whose inactive flag is false
    	// can match.
    	if (!includeInactive) query.field("inactive").equal(false);
    	if (!searchKey.equals("")) {
	    	// A record passes when any one of the six fields contains the key. For example, key
	    	// "acc" matches orgunitName "Accounting", provided the earlier organ, uuid, code and
	    	// inactive conditions also hold.
	    	query.and(
	    		query.or(
	    			query.criteria("code").containsIgnoreCase(searchKey), 
	    			query.criteria("name").containsIgnoreCase(searchKey), 
	    			query.criteria("jobInfo.orgunitCode").containsIgnoreCase(searchKey), 
	    			query.criteria("jobInfo.orgunitName").containsIgnoreCase(searchKey),
	    			query.criteria("jobInfo.jobPositionCode").containsIgnoreCase(searchKey), 
	    			query.criteria("jobInfo.jobPositionName").containsIgnoreCase(searchKey)
    			)
    		);
    	}
        SearchDTO result = bo.search(query);
    	if (result == null) {
    		result = new SearchDTO();
    	}
        return new ObjectWebDataservice(result);
	}
}
