/*
 * Creates an AA recording document for the caller's organization, optionally pre-filled with one
 * employee line per active employee. The posted model is read from the action. Unless
 * autoGenerateEmployees is false, employeeBO is searched for employees of the same organization
 * with inactive false and status E_ACTIVE. Each match is copied into a new AARecordingDocEmployee,
 * and the resulting list replaces any employee lines the client sent. The document is stored only
 * when its organId matches the caller's, and the new id is returned as JSON.
 */
package com.tormetra.hcm.service.tm.aa_recording_doc;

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
import com.tormetra.hcm.bo.tm.AARecordingDocBO;
import com.tormetra.hcm.model.md.employee.Employee;
import com.tormetra.hcm.model.tm.AARecordingDoc;
import com.tormetra.hcm.model.tm.AARecordingDocEmployee;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * WebDataService service class for create new AARecordingDoc
 * 
 */
@Named("TAFHCM_TM_AA_RECORDING_DOC_CREATE")
@XPortalDataService(description = "Absence & Attendance Recording Doc - Create")
@XPortalPageRequest(uri = "tafhcm/tm/aa-recording-doc/create", inherit = true, transaction = true, result = "json-xstream")
public class AARecordingDocCreateDS extends AppAbstractService {

    /**
     * Stores the recording document; add returns the id that is sent back to the client.
     */
    @Inject
    private AARecordingDocBO bo;

    /**
     * Supplies the employee list used to pre-fill new documents.
     */
    @Inject
    private EmployeeBO employeeBO;

    @Override
    protected WebDataService service(final SiteDataModel siteData, final SubFirmProfile sub, final AbstractBaseAction action, final Map<String, Object> params) throws WebOSBOException {
        String organId = sub.getOrganiId();
        AARecordingDoc dto = action.getModel(AARecordingDoc.class);

        // A missing parameter counts as true, so generation runs unless the client passes false.
        boolean isInit = XParamUtils.getBoolean("autoGenerateEmployees", params, true);
        if (isInit) {
            Query query = new QueryImpl();
            query.field("organId").equal(organId);
            query.field("inactive").equal(false);
            query.field("employmentStatus").equal("E_ACTIVE");

            SearchDTO result = employeeBO.search(query);
            List<Employee> employees = result.getItems();

            List<AARecordingDocEmployee> employeeCollection = new LinkedList<>();

            for (int i = 0; i < employees.size(); i++) {
                AARecordingDocEmployee employeeItem = new AARecordingDocEmployee();
                employeeItem.setLineIndex(i + 1);
                // Each line gets its own random UUID with the hyphens stripped, leaving 32 hex
                // characters.
                employeeItem.setUuid(UUID.randomUUID().toString().replace("-", ""));
                employeeItem.setEmployeeCode(employees.get(i).getCode());
                employeeItem.setEmployeeId(employees.get(i).getUuid());
                employeeItem.setEmployeeName(employees.get(i).getName());
                // Job position and org unit values are copied from the employee's job info as they
                // stand when the document is created.
                employeeItem.setJobPositionId(employees.get(i).getJobInfo().getJobPositionId());
                employeeItem.setJobPositionCode(employees.get(i).getJobInfo().getJobPositionCode());
                employeeItem.setJobPositionName(employees.get(i).getJobInfo().getJobPositionName());
                employeeItem.setOrgunitId(employees.get(i).getJobInfo().getOrgunitId());
                employeeItem.setOrgunitCode(employees.get(i).getJobInfo().getOrgunitCode());
                employeeItem.setOrgunitName(employees.get(i).getJobInfo().getOrgunitName());

                employeeCollection.add(employeeItem);
            }

            dto.setEmployees(employeeCollection);
        }

        // Stays empty when the document's organId differs from the caller's, so nothing is stored
        // and the client receives an empty id.
        String uuid = "";
        if (organId.equals(dto.getOrganId())) {
            uuid = bo.add(dto);
        }
        return new ObjectWebDataservice(uuid);
    }
}
