/*
 * Deletes one job type named by the uuid request parameter, inside a transaction. It first counts
 * job types with that uuid within the caller's organization, and removes one only when the count
 * is positive and the uuid is non-empty. The reply always carries the requested uuid as an
 * IdentityDTO, whether or not anything was removed.
 */
package com.tormetra.hcm.service.md.pm.job_type;

import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.data.IdentityDTO;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.interfaces.WebDataService;
import com.inet.xportal.web.util.XParamUtils;
import com.inet.xportal.xdb.query.Query;
import com.inet.xportal.xdb.query.impl.QueryImpl;
import com.tormetra.hcm.bo.md.pm.JobTypeBO;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.shiro.util.StringUtils;

@Named("TAFHCM_MD_JOB_TYPE_DELETE")
@XPortalDataService(description = "Job Type - Delete")
@XPortalPageRequest(uri = "tafhcm/md/jobtype/delete", inherit = true, transaction = true, result = "json-xstream")
public class JobTypeDeleteDS extends AppAbstractService {
	@Inject
	private JobTypeBO bo;

	@Override
    protected WebDataService service(SiteDataModel site, SubFirmProfile profile, AbstractBaseAction action, Map<String, Object> parameters) throws WebOSBOException {
		String organiId = profile.getOrganiId();
		String uuid = XParamUtils.getString("uuid", parameters);
		Query q = new QueryImpl();
		q.field("uuid").equal(uuid);
		q.field("organId").equal(organiId);

    	// Because the query also filters on organId, a uuid owned by another organization counts
    	// zero and that record is left untouched.
    	long count = bo.search(q).getTotal();
		if(count > 0){
			// An empty uuid skips removal even when the count is positive.
			if(StringUtils.hasLength(uuid)) {
	    		bo.remove(uuid);
	    	}
		}
		return new ObjectWebDataservice(new IdentityDTO(uuid));
	}
	
}
