/*
 * Creates a job type from the posted model inside a transaction and returns that model as JSON.
 * The model is saved only when its organId equals the caller's profile organization. Otherwise
 * nothing is stored but the same model is still returned, so the reply alone does not show whether
 * a save happened.
 */
package com.tormetra.hcm.service.md.pm.job_type;

import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.interfaces.WebDataService;
import com.tormetra.hcm.bo.md.pm.JobTypeBO;
import com.tormetra.hcm.model.md.pm.JobType;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named("TAFHCM_MD_JOB_TYPE_CREATE")
@XPortalDataService(description = "Job Type - Create")
@XPortalPageRequest(uri = "tafhcm/md/jobtype/create", inherit = true, transaction = true, result = "json-xstream")
public class JobTypeCreateDS extends AppAbstractService {
	@Inject
	private JobTypeBO bo;
	
	@Override
    protected WebDataService service(SiteDataModel site, SubFirmProfile profile, AbstractBaseAction action, Map<String, Object> parameters) throws WebOSBOException {
		String organId = profile.getOrganiId();
		JobType model = action.getModel(JobType.class);
        // This keeps records out of other organizations. A model with a null organId fails this
        // comparison and is not added.
        if(organId.equals(model.getOrganId())) {
        	bo.add(model);
        }
		return new ObjectWebDataservice(model);
	}
}
