/*
 * Handles the employee deactivate request. It finds the employee by the "uuid" parameter within
 * the caller's organ from the subfirm profile, sets the inactive flag and writes the record back.
 * Deactivated employees drop out of the list and search results unless includeInactive is
 * requested. The response carries the requested uuid.
 */
package com.tormetra.hcm.service.md.pm.employee;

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
import com.tormetra.hcm.model.md.employee.Employee;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Description: Employee Deactivate
 * 
 */
@Named("TAFHCM_MD_EMPLOYEE_DEACTIVATE")
@XPortalDataService(description = "Employee Deactivate")
@XPortalPageRequest(uri = "tafhcm/md/employee/deactivate", inherit = true, transaction = true, result = "json-xstream")
public class EmployeeDeactivateDS extends AppAbstractService {
	
	//FIELDS
	@Inject private EmployeeBO bo;
	
	@Override
	protected WebDataService service(SiteDataModel model, SubFirmProfile sp, AbstractBaseAction action, Map<String, Object> mapValue) throws WebOSBOException {
		String organId = sp.getOrganiId();
		String uuid = XParamUtils.getString("uuid", mapValue, "");
		Query query = new QueryImpl();
    	query.field("organId").equal(organId);
    	// An empty uuid matches no employee, so the request fails and nothing is changed.
    	query.field("uuid").equal(uuid);
		// Uses the first hit, because organ id plus uuid are expected to match a single employee.
		Employee employee = (Employee) bo.search(query).getItems().get(0);
		employee.setInactive(true);
		// The write is keyed by the request uuid, which is the matched record's uuid.
		bo.update(uuid, employee);
		return new ObjectWebDataservice(uuid);
	}
}
