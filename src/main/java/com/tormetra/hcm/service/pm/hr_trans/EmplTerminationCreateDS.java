/*
 * Records an employee termination as an HR transaction and marks the employee terminated. The
 * submitted HrTrans gets an EmplTermination detail holding its date and remark, is stamped with
 * the caller's organization, and is added. The employee is then loaded by employeeId within that
 * organization. It gets status E_TERMINATED and the terminated date in its job info, is saved, and
 * the transaction is returned.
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
import com.tormetra.hcm.bo.pm.JobPositionAssignmentBO;
import com.tormetra.hcm.model.md.employee.Employee;
import com.tormetra.hcm.model.md.employee.EmployeeJobInfo;
import com.tormetra.hcm.model.pm.EmplTermination;
import com.tormetra.hcm.model.pm.HrTrans;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@XPortalDataService(description = "Employment Termination - Create" )
@XPortalPageRequest(uri = "tafhcm/pm/empl-termination/create", inherit = true, transaction = true, result = "json-xstream")
@Named("TAFHCM_PM_EMPLOYMENT_TERMINATION_CREATE")
public class EmplTerminationCreateDS extends AppAbstractService
{
	
	@Inject
	private EmployeeBO emplBO;
	
	@Inject
	private JobPositionAssignmentBO jpaBO;
	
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
		// The termination detail is built from the transaction itself, so its terminated date and
		// remark always match the transaction date and remark.
		EmplTermination emplTermination = new EmplTermination();
		emplTermination.setTerminatedDate(hrTrans.getTransDate());
		emplTermination.setRemark(hrTrans.getRemark());
		hrTrans.setEmplTermination(emplTermination);
		// The profile's organization overrides any organization sent by the client, which keeps
		// the transaction and the employee lookup in the same organization.
		hrTrans.setOrganId(organiId);
		
		hrTransBO.add(hrTrans);
		
		// Update Employee Status
		String employeeId = hrTrans.getEmployeeId();
		Query query = new QueryImpl();
		query.field("organId").equal(organiId);
		query.field("uuid").equal(employeeId);
		// The employee must exist in the caller's organization; the first item of the search
		// result is the one changed.
		Employee employee = (Employee) emplBO.search(query).getItems().get(0);
		employee.setEmploymentStatus("E_TERMINATED");
		EmployeeJobInfo emplJobInfo = employee.getJobInfo();
		// Only the terminated date changes in the job info; the position and org unit fields stay
		// as they were.
		emplJobInfo.setTerminatedDate(hrTrans.getTransDate());
		employee.setJobInfo(emplJobInfo);
		emplBO.update(employeeId, employee);
		
		return new ObjectWebDataservice(hrTrans);
	}
}
