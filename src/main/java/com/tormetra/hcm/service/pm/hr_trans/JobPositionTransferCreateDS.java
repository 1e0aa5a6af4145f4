/*
 * Records a job position transfer as a pair of HR transactions and moves the employee to the new
 * position. Two HrTrans models and one JobPositionTransfer are taken from the request. The first
 * transaction is tagged E_TRANSFER_OUT with the current org unit and position, and the second
 * E_TRANSFER_IN with the new ones. Both get the caller's organization, one shared batch id and the
 * same transfer detail. The employee named by the out transaction is then loaded, given the new
 * position, org unit and start date, and saved.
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
import com.tormetra.hcm.model.pm.HrTrans;
import com.tormetra.hcm.model.pm.JobPositionTransfer;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;

@XPortalDataService(description = "Job Position Transfer - Create" )
@XPortalPageRequest(uri = "tafhcm/pm/job-position-transfer/create", inherit = true, transaction = true, result = "json-xstream")
@Named("TAFHCM_PM_JOB_POSITION_TRANSFER_CREATE")
public class JobPositionTransferCreateDS extends AppAbstractService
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
		// One random UUID with its hyphens removed becomes the batch id of both transactions,
		// which ties the out and in records to one transfer; for example, the 36-character UUID
		// text shrinks to 32 hex characters.
		String batchId = UUID.randomUUID().toString().replace("-", "");
		HrTrans hrTransOut = action.getModel(HrTrans.class);
		HrTrans hrTransIn = action.getModel(HrTrans.class);
		JobPositionTransfer emplTransfer = action.getModel(JobPositionTransfer.class);
		
		// Step 1: Create Transfer Out
		hrTransOut.setTransType("E_TRANSFER_OUT");
		hrTransOut.setOrganId(organiId);
		hrTransOut.setBatchId(batchId);
		hrTransOut.setJpTransfer(emplTransfer);
		
		// The out record describes where the employee leaves from, so it takes the transfer's
		// current org unit and position fields.
		hrTransOut.setOrgunitId(emplTransfer.getCurrentOrgunitId());
		hrTransOut.setOrgunitCode(emplTransfer.getCurrentOrgunitCode());
		hrTransOut.setOrgunitName(emplTransfer.getCurrentOrgunitName());
		hrTransOut.setJobPositionId(emplTransfer.getCurrentJobPositionId());
		hrTransOut.setJobPositionCode(emplTransfer.getCurrentJobPositionCode());
		hrTransOut.setJobPositionName(emplTransfer.getCurrentJobPositionName());

		hrTransBO.add(hrTransOut);
		
		// Step 2: Create Transfer In
		hrTransIn.setTransType("E_TRANSFER_IN");
		hrTransIn.setOrganId(organiId);
		hrTransIn.setBatchId(batchId);
		hrTransIn.setJpTransfer(emplTransfer);
		
		// The in record describes the destination, so it takes the transfer's new org unit and
		// position fields.
		hrTransIn.setOrgunitId(emplTransfer.getNewOrgunitId());
		hrTransIn.setOrgunitCode(emplTransfer.getNewOrgunitCode());
		hrTransIn.setOrgunitName(emplTransfer.getNewOrgunitName());
		hrTransIn.setJobPositionId(emplTransfer.getNewJobPositionId());
		hrTransIn.setJobPositionCode(emplTransfer.getNewJobPositionCode());
		hrTransIn.setJobPositionName(emplTransfer.getNewJobPositionName());

		hrTransBO.add(hrTransIn);

		// Update Employee Job Information
		String employeeId = hrTransOut.getEmployeeId();
		Query query = new QueryImpl();
		query.field("organId").equal(organiId);
		query.field("uuid").equal(employeeId);
		
		// The employee must exist in this organization; the first item of the search result is the
		// one changed.
		Employee employee = (Employee) emplBO.search(query).getItems().get(0);
		
		EmployeeJobInfo empJobInfo = employee.getJobInfo();
		empJobInfo.setJobPositionId(emplTransfer.getNewJobPositionId());
		empJobInfo.setJobPositionCode(emplTransfer.getNewJobPositionCode());
		empJobInfo.setJobPositionName(emplTransfer.getNewJobPositionName());
		empJobInfo.setOrgunitId(emplTransfer.getNewOrgunitId());
		empJobInfo.setOrgunitCode(emplTransfer.getNewOrgunitCode());
		empJobInfo.setOrgunitName(emplTransfer.getNewOrgunitName());
		// The position start date comes from the transfer's validDateFrom and not from a
		// transaction date.
		empJobInfo.setJobPositionStartDate(emplTransfer.getValidDateFrom());
		
		employee.setJobInfo(empJobInfo);
		emplBO.update(employeeId, employee);
		
		// Only the out transaction is returned to the client, even though both transactions were
		// added.
		return new ObjectWebDataservice(hrTransOut);
	}
}
