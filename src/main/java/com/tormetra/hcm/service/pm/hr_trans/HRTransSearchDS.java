/*
 * Searches the HR transactions of the caller's organization using optional equality filters on
 * uuid, employeeId, employeeCode, jobPositionId and jobPositionCode, all taken from the form
 * parameters. The query always begins with the organization condition. Each parameter that is not
 * empty adds one more equal condition. The search result is wrapped for the response, or an empty
 * SearchDTO is used when the business object returns null.
 */
package com.tormetra.hcm.service.pm.hr_trans;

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
import com.tormetra.hcm.bo.pm.HrTransBO;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@XPortalDataService(description = "HR Transactions Search" )
@XPortalPageRequest(uri = "tafhcm/pm/hrtrans/search", inherit = true, result = "json-xstream")
@Named("TAFHCM_PM_HR_TRANS_SEARCH")
public class HRTransSearchDS extends AppAbstractService
{
	
	@Inject
	private HrTransBO bo;
	
	@SuppressWarnings("rawtypes")
	@Override
	protected WebDataService service(SiteDataModel currentWebModel, SubFirmProfile currentProfile, AbstractBaseAction action,
			Map<String, Object> formParams) throws WebOSBOException 
	{
		
		String organiId = currentProfile.getOrganiId();
		// Parameters default to an empty string when missing, and the checks below skip any filter
		// whose value is empty.
		String uuid = XParamUtils.getString("uuid", formParams, "");
		String employeeId = XParamUtils.getString("employeeId", formParams, "");
		String employeeCode = XParamUtils.getString("employeeCode", formParams, "");
		String jobPositionId = XParamUtils.getString("jobPositionId", formParams, "");
		String jobPositionCode = XParamUtils.getString("jobPositionCode", formParams, "");
		
		Query query = new QueryImpl();
		// The organization condition is added first and unconditionally, so even a request with no
		// parameters only searches this organization.
		query.field("organId").equal(organiId);
	
		// For example, sending only uuid=U1 yields two conditions: organId and uuid.
		if(!uuid.equals("")){
			query.field("uuid").equal(uuid);	
		}
		
		if(!employeeCode.equals("")){
			query.field("employeeCode").equal(employeeCode);	
		}
		
		if(!employeeId.equals("")){
			query.field("employeeId").equal(employeeId);	
		}
		
		if(!jobPositionId.equals("")){
			query.field("jobPositionId").equal(jobPositionId);	
		}
		
		if(!jobPositionCode.equals("")){
			query.field("jobPositionCode").equal(jobPositionCode);	
		}
		
        SearchDTO searchDTO = bo.search(query);
      	
      	// Substituting an empty SearchDTO for a null result keeps the response shape the same
      	// whether or not anything matched.
      	if (searchDTO == null) { 
      		searchDTO = new SearchDTO();
      	} 
      	
      	return new ObjectWebDataservice(searchDTO);
    }
}
