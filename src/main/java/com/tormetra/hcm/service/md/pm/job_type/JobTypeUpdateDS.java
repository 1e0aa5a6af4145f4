/*
 * Updates an existing job type from the posted model inside a transaction and returns the posted
 * model. Three checks must all pass before bo.update runs: the model's organId equals the caller's
 * organization, the model has a non-empty uuid, and a search for that uuid within the organization
 * finds a record. If any check fails, the store is left unchanged, no error is raised, and the
 * reply looks the same.
 */
package com.tormetra.hcm.service.md.pm.job_type;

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
import com.tormetra.hcm.bo.md.pm.JobTypeBO;
import com.tormetra.hcm.model.md.pm.JobType;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.shiro.util.StringUtils;

@Named("TAFHCM_MD_JOB_TYPE_UPDATE")
@XPortalDataService(description = "Job Type - Update")
@XPortalPageRequest(uri = "tafhcm/md/jobtype/update", inherit = true, transaction = true, result = "json-xstream")
public class JobTypeUpdateDS extends AppAbstractService {
	@Inject
	private JobTypeBO bo;
	
	@Override
    protected WebDataService service(SiteDataModel site, SubFirmProfile profile, AbstractBaseAction action, Map<String, Object> parameters) throws WebOSBOException {
		String organiId = profile.getOrganiId();
		JobType model = action.getModel(JobType.class);

		if(organiId.equals(model.getOrganId())) {
			if(StringUtils.hasLength(model.getUuid())) {
				// Filtering on both uuid and organId means a uuid stored under another
				// organization finds nothing. That blocks the update even though the posted
				// organId matches the caller's.
				Query q = new QueryImpl();
				q.field("uuid").equal(model.getUuid());
				q.field("organId").equal(organiId);
				SearchDTO existing = bo.search(q);
				if(existing != null && existing.getTotal() > 0) {
					bo.update(model.getUuid(), model);
				}
	    	}
		}
		return new ObjectWebDataservice(model);
	}
}
