/*
 * Overwrites an employee with the posted form models, but only when the employee belongs to the
 * caller's organ and already exists there. The four detail models replace the stored ones in full,
 * because the submitted employee is written as a whole by its uuid. When either check fails
 * nothing is stored, yet the response still echoes the submitted employee, so the response alone
 * does not show whether an update happened.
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
import com.inet.xportal.xdb.query.Query;
import com.inet.xportal.xdb.query.impl.QueryImpl;
import com.tormetra.hcm.bo.md.pm.EmployeeBO;
import com.tormetra.hcm.model.md.employee.Employee;
import com.tormetra.hcm.model.md.employee.EmployeeContactInfo;
import com.tormetra.hcm.model.md.employee.EmployeeDocInfo;
import com.tormetra.hcm.model.md.employee.EmployeeJobInfo;
import com.tormetra.hcm.model.md.employee.EmployeePersonalInfo;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Description: Employee - Update
 * 
 */
@Named("TAFHCM_MD_EMPLOYEE_UPDATE")
@XPortalDataService(description = "Employee - Update")
@XPortalPageRequest(uri = "tafhcm/md/employee/update", inherit = true, transaction = true, result = "json-xstream")
public class EmployeeUpdateDS extends AppAbstractService {
	
	//FIELDS
	@Inject private EmployeeBO bo;
	
	@Override
	protected WebDataService service(SiteDataModel model, SubFirmProfile sp, AbstractBaseAction action, Map<String, Object> mapValue) throws WebOSBOException {
		
		String organId = sp.getOrganiId();
		
		Employee employee = action.getModel(Employee.class);
		EmployeePersonalInfo personalInfo = action.getModel(EmployeePersonalInfo.class);
		EmployeeJobInfo jobInfo = action.getModel(EmployeeJobInfo.class);
		EmployeeContactInfo contactInfo = action.getModel(EmployeeContactInfo.class);
		EmployeeDocInfo docInfo = action.getModel(EmployeeDocInfo.class);
		
		employee.setPersonalInfo(personalInfo);
		employee.setJobInfo(jobInfo);
		employee.setContactInfo(contactInfo);
		employee.setDocInfo(docInfo);
		
		// The first check compares the posted organId with the caller's. The second queries
		// storage. A uuid from another organ, or one not stored at all, is therefore not updated.
		if(organId.equals(employee.getOrganId()) && existsInOrgan(organId, employee.getUuid())) {
			bo.update(employee.getUuid(), employee);
			return new ObjectWebDataservice(employee);
		}
				
		return new ObjectWebDataservice(employee);		
	}

	/**
	 * Returns true only for a non-empty uuid with at least one stored employee matching both
	 * organId and uuid. A null or empty uuid returns false without a query, and a null result or a
	 * null item list counts as absent.
	 */
	private boolean existsInOrgan(String organId, String uuid) throws WebOSBOException {
		if (uuid == null || uuid.equals("")) return false;
		Query query = new QueryImpl();
		query.field("organId").equal(organId);
		query.field("uuid").equal(uuid);
		SearchDTO existing = bo.search(query);
		return existing != null && existing.getItems() != null && !existing.getItems().isEmpty();
	}

}
