/*
 * Creates an employee from the posted form models and records its hiring as HR transactions. The
 * four detail models are attached to the employee. If requested, a code is generated from the
 * organ's settings counter. The employee is then stored and either one or three HrTrans records
 * are added. When the join date differs from the job position start date, the hire is written
 * without a position, and a transfer-out/transfer-in pair sharing one batch id places the employee
 * in the position on its start date. The response carries the new employee id.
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
import com.tormetra.hcm.bo.pm.HrTransBO;
import com.tormetra.hcm.bo.sy.SettingsBO;
import com.tormetra.hcm.model.md.employee.Employee;
import com.tormetra.hcm.model.md.employee.EmployeeContactInfo;
import com.tormetra.hcm.model.md.employee.EmployeeDocInfo;
import com.tormetra.hcm.model.md.employee.EmployeeJobInfo;
import com.tormetra.hcm.model.md.employee.EmployeePersonalInfo;
import com.tormetra.hcm.model.pm.HrTrans;
import com.tormetra.hcm.model.sy.Settings;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Description: Employee - Create
 * 
 */
@Named("TAFHCM_MD_EMPLOYEE_CREATE")
@XPortalDataService(description = "Employee - Create")
@XPortalPageRequest(uri = "tafhcm/md/employee/create", inherit = true, transaction = true, result = "json-xstream")
public class EmployeeCreateDS extends AppAbstractService {

	// FIELDS
	@Inject private EmployeeBO employeeBO;
	@Inject private SettingsBO settingsBO;
	@Inject private HrTransBO hrTransBO;

	@Override
	protected WebDataService service(SiteDataModel model, SubFirmProfile sp, AbstractBaseAction action, Map<String, Object> mapValue) throws WebOSBOException {

		String organId = sp.getOrganiId();

		Employee employee = action.getModel(Employee.class);
		EmployeePersonalInfo personalInfo = action.getModel(EmployeePersonalInfo.class);
		EmployeeJobInfo jobInfo = action.getModel(EmployeeJobInfo.class);
		EmployeeContactInfo contactInfo = action.getModel(EmployeeContactInfo.class);
		EmployeeDocInfo docInfo = action.getModel(EmployeeDocInfo.class);

		// Auto create BatchId
		String batchId = UUID.randomUUID().toString().replace("-", "");

		employee.setPersonalInfo(personalInfo);
		employee.setJobInfo(jobInfo);
		employee.setContactInfo(contactInfo);
		employee.setDocInfo(docInfo);

		// Set Employee Code
		Boolean autoGeneratingCode = XParamUtils.getBoolean("codeAutoGenerating", mapValue, false);
		if (autoGeneratingCode) {
			Query query = new QueryImpl();
			query.field("organId").equal(organId);
			// Takes the first settings record of the organ. Its employee profile holds the prefix,
			// the digit length and the next number.
			Settings settings = (Settings) settingsBO.search(query).getItems().get(0);

			String prefix = settings.getSettingEmployeeProfile().getCodePrefix();
			Integer length = settings.getSettingEmployeeProfile().getCodeNumberLength();
			Long number = settings.getSettingEmployeeProfile().getCodeNextNumber();
			// The counter is advanced and saved before the employee is stored, so each auto-coded
			// request uses up one number even if the organ check below rejects the employee.
			settings.getSettingEmployeeProfile().setCodeNextNumber(number + 1);
			settingsBO.update(settings.getUuid(), settings);

			String newNumber = number.toString();
			String newCode = prefix == null ? "" : prefix;
			// Left-pads the number with zeros to the configured length after the prefix. For
			// example, prefix "EMP", length 5 and number 42 give "EMP00042". A number with more
			// digits than the length gets no padding and is kept whole.
			for (Integer i = 0; i < length - newNumber.length(); i++) {
				newCode += "0";
			}
			newCode += newNumber;
			employee.setCode(newCode);
		}

		String employeeId = "";
		// The employee is stored only when its organ matches the caller's; otherwise neither it nor
		// its HR transactions are stored, and the response carries the empty employeeId.
		if (organId.equals(employee.getOrganId())) {
			employeeId = employeeBO.add(employee);
		} else {
			return new ObjectWebDataservice(employeeId);
		}

		// Add Transaction First Employee
		HrTrans trans = new HrTrans();
		trans.setTransType("E_HIRING");
		// The hire is dated at the join date in both branches.
		trans.setTransDate(employee.getJobInfo().getJoinedDate());
		trans.setOrganId(organId);
		trans.setEmployeeId(employeeId);
		trans.setEmployeeCode(employee.getCode());
		trans.setEmployeeName(employee.getName());
		// Objects.equals treats two null dates as equal, so an employee with neither date set
		// takes the single-record branch.
		if (!Objects.equals(employee.getJobInfo().getJoinedDate(), employee.getJobInfo().getJobPositionStartDate())) {

			HrTrans transOut = new HrTrans();
			HrTrans transIn = new HrTrans();

			transOut.setOrganId(organId);
			transOut.setTransType("E_TRANSFER_OUT");
			transOut.setBatchId(batchId);
			transOut.setTransDate(employee.getJobInfo().getJobPositionStartDate());
			transOut.setEmployeeId(employeeId);
			transOut.setEmployeeCode(employee.getCode());
			transOut.setEmployeeName(employee.getName());
			// The transfer-out carries blank position and orgunit values, while the transfer-in
			// below carries the job info's values. Both are dated at the position start date.
			transOut.setJobPositionId("");
			transOut.setJobPositionCode("");
			transOut.setJobPositionName("");
			transOut.setOrgunitId("");
			transOut.setOrgunitCode("");
			transOut.setOrgunitName("");

			transIn.setOrganId(organId);
			transIn.setTransType("E_TRANSFER_IN");
			transIn.setBatchId(batchId);
			transIn.setTransDate(employee.getJobInfo().getJobPositionStartDate());
			transIn.setEmployeeId(employeeId);
			transIn.setEmployeeCode(employee.getCode());
			transIn.setEmployeeName(employee.getName());
			transIn.setJobPositionId(employee.getJobInfo().getJobPositionId());
			transIn.setJobPositionCode(employee.getJobInfo().getJobPositionCode());
			transIn.setJobPositionName(employee.getJobInfo().getJobPositionName());
			transIn.setOrgunitId(employee.getJobInfo().getOrgunitId());
			transIn.setOrgunitCode(employee.getJobInfo().getOrgunitCode());
			transIn.setOrgunitName(employee.getJobInfo().getOrgunitName());

			// The transfer records are added before the hire record. All three share the batch id.
			hrTransBO.add(transOut);
			hrTransBO.add(transIn);

			// In this branch the hire itself carries no position or orgunit. The placement arrives
			// only through the transfer-in.
			trans.setBatchId(batchId);
			trans.setJobPositionId("");
			trans.setJobPositionCode("");
			trans.setJobPositionName("");
			trans.setOrgunitId("");
			trans.setOrgunitCode("");
			trans.setOrgunitName("");
		} else {
			// The join date and the position start date match, so the hire alone carries the job
			// info's position and orgunit, with no batch id.
			trans.setJobPositionId(employee.getJobInfo().getJobPositionId());
			trans.setJobPositionCode(employee.getJobInfo().getJobPositionCode());
			trans.setJobPositionName(employee.getJobInfo().getJobPositionName());
			trans.setOrgunitId(employee.getJobInfo().getOrgunitId());
			trans.setOrgunitCode(employee.getJobInfo().getOrgunitCode());
			trans.setOrgunitName(employee.getJobInfo().getOrgunitName());
		}

		hrTransBO.add(trans);

		return new ObjectWebDataservice(employeeId);

	}
}
