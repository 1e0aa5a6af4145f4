/*
 * Records an employee rehiring as an HR transaction and then reactivates the employee. The
 * submitted HrTrans gets a new EmplRehiring detail built from its own date and remark, is stamped
 * with the caller's organization, and is added. The employee named by its employeeId is then
 * loaded within that organization and marked E_ACTIVE. Its job position, org unit, rejoined date
 * and position start date are copied from the transaction before it is saved, and the transaction
 * is returned.
 */
package com.tormetra.hcm.service.pm.hr_trans;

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
import com.tormetra.hcm.bo.pm.HrTransBO;
import com.tormetra.hcm.model.md.employee.Employee;
import com.tormetra.hcm.model.md.employee.EmployeeJobInfo;
import com.tormetra.hcm.model.pm.EmplRehiring;
import com.tormetra.hcm.model.pm.HrTrans;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@XPortalDataService(description = "Employment Rehiringn - Create" )
@XPortalPageRequest(uri = "tafhcm/pm/empl-rehiring/create", inherit = true, transaction = true, result = "json-xstream")
@Named("TAFHCM_PM_EMPLOYMENT_REHIRING_CREATE")
public class EmplRehiringCreateDS extends AppAbstractService
{
	
	@Inject
	private EmployeeBO emplBO;
	
	@Inject
	private HrTransBO hrTransBO;
	
	@SuppressWarnings("rawtypes")
	@Override
	protected WebDataService service(SiteDataModel currentWebModel, SubFirmProfile currentProfile, AbstractBaseAction action,
			Map<String, Object> formParams) throws WebOSBOException 
	{
		
		String organiId = currentProfile.getOrganiId();
		
		// get POJO from action model
		HrTrans hrTrans = action.getModel(HrTrans.class);
		// The rehiring detail is built fresh from the transaction itself, so its rejoined date and
		// remark always equal the transaction date and remark.
		EmplRehiring emplRehiring = new EmplRehiring();
		emplRehiring.setRejoinedDate(hrTrans.getTransDate());
		emplRehiring.setRemark(hrTrans.getRemark());
		hrTrans.setEmplRehiring(emplRehiring);
		// The organization comes from the profile and overwrites any value sent in the form, so
		// the stored transaction and the employee lookup below use the same organization.
		hrTrans.setOrganId(organiId);
		
		hrTransBO.add(hrTrans);
		
		// Update Employee Status and Job Information
		String employeeId = hrTrans.getEmployeeId();
		Query query = new QueryImpl();
		query.field("organId").equal(organiId);
		query.field("uuid").equal(employeeId);
		// The employee must exist in the caller's organization; the first item of the search
		// result is taken as the record to update.
		Employee employee = (Employee) emplBO.search(query).getItems().get(0);
		employee.setEmploymentStatus("E_ACTIVE");
		EmployeeJobInfo emplJobInfo = employee.getJobInfo();
		emplJobInfo.setJobPositionId(hrTrans.getJobPositionId());
		emplJobInfo.setJobPositionCode(hrTrans.getJobPositionCode());
		emplJobInfo.setJobPositionName(hrTrans.getJobPositionName());
		emplJobInfo.setOrgunitId(hrTrans.getOrgunitId());
		emplJobInfo.setOrgunitCode(hrTrans.getOrgunitCode());
		emplJobInfo.setOrgunitName(hrTrans.getOrgunitName());
		// The transaction date is used three times: as the rehiring detail's rejoined date, the
		// job info's rejoined date and the new position start date.
		emplJobInfo.setRejoinedDate(hrTrans.getTransDate());
		emplJobInfo.setJobPositionStartDate(hrTrans.getTransDate());
		employee.setJobInfo(emplJobInfo);
		emplBO.update(employeeId, employee);
		return new ObjectWebDataservice(hrTrans);
	}
}
