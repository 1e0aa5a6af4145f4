/*
 * Answers whether a job position is referenced by any employee record of the caller's
 * organization, looking it up by the position's uuid, its code, or both. Request parameters become
 * equality filters on the employee's embedded jobInfo fields, and the employee business object
 * runs the search. A CheckingInUseResult carrying an in-use flag, a message id and a remark is
 * returned as JSON.
 */
package com.tormetra.hcm.service.md.pm.job_position;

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
import com.tormetra.hcm.model.common.CheckingInUseResult;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named("TAFHCM_MD_JOB_POSITION_CHECK_IN_USE")
@XPortalDataService(description = "Job Position - Check in Use")
@XPortalPageRequest(uri = "tafhcm/md/jobposition/checkinuse", inherit = true, result = "json-xstream")
public class JobPositionCheckInUseDS extends AppAbstractService {

    @Inject
    private EmployeeBO bo;

    public JobPositionCheckInUseDS() {
        super();
    }

    @Override
    protected WebDataService service(SiteDataModel request, SubFirmProfile profile, AbstractBaseAction action,
                                     Map<String, Object> params) throws WebOSBOException {

        String organId = profile.getOrganiId();
        // Missing parameters default to an empty string, which the checks below treat as no
        // filter; if both uuid and code are empty, only the organization filter remains and any
        // employee of the organization makes the result in use.
        String uuid = XParamUtils.getString("uuid", params, "");
        String code = XParamUtils.getString("code", params, "");

        Query query = new QueryImpl();
        query.field("organId").equal(organId);

        if(uuid.equals("") == false)
            query.field("jobInfo.jobPositionId").equal(uuid);

        if(code.equals("") == false)
            query.field("jobInfo.jobPositionCode").equal(code);

        // Only existence matters, so the search asks for at most one record.
        query.limit(1);

        SearchDTO searchDTO = bo.search(query);

        // These defaults are the not-in-use answer; they stay unchanged when the search returns
        // null or a total of zero.
        CheckingInUseResult result = new CheckingInUseResult();
        result.setInUse(false);
        result.setMessageId("");
        result.setRemark("");

        if(searchDTO != null) {
            if(searchDTO.getTotal() != 0) {
                result.setInUse(true);
                result.setMessageId("E_CODE_IN_USE");
                result.setRemark("This code is in use by a labor contract.");
            }
        }

        return new ObjectWebDataservice(result);
    }
}
