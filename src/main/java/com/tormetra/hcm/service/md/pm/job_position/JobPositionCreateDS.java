/*
 * Creates a job position from the request body for the caller's organization, inside a
 * transaction. The model bound by the action is stored through the job position business object
 * only when its organId equals the profile's organization. In either case the same object is
 * echoed back as JSON, so the response looks the same whether or not it was stored.
 */
package com.tormetra.hcm.service.md.pm.job_position;

import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.interfaces.WebDataService;
import com.tormetra.hcm.bo.md.pm.JobPositionBO;
import com.tormetra.hcm.model.md.pm.JobPosition;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named("TAFHCM_MD_JOB_POSITION_CREATE")
@XPortalDataService(description = "Job Position Create")
@XPortalPageRequest(uri = "tafhcm/md/jobposition/create", inherit = true, transaction = true, result = "json-xstream")
public class JobPositionCreateDS  extends AppAbstractService {

    @Inject
    private JobPositionBO bo;

    public JobPositionCreateDS() {
        super();
    }

    @Override
    protected WebDataService service(SiteDataModel request, SubFirmProfile profile,
                                     AbstractBaseAction action, Map<String, Object> params) throws WebOSBOException {

        String organId = profile.getOrganiId();
        JobPosition job = action.getModel(JobPosition.class);

        // Exact, case-sensitive match against the profile; a body with no organId makes equals
        // return false, so it falls to the else branch and is not stored.
        if(organId.equals(job.getOrganId())) {
            bo.add(job);
            return new ObjectWebDataservice(job);
        } else
            return new ObjectWebDataservice(job);
    }
}
