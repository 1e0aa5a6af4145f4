/*
 * Returns the caller's organization's job types as a SearchDTO, filtered by the optional
 * exact-match parameters uuid, code, name, nameOther and inactive. Each string filter is added
 * only when non-empty, and inactive only when supplied, so a request with none of them returns
 * every job type in the organization. A null from the store becomes an empty SearchDTO, so callers
 * never receive null.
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
import com.inet.xportal.web.util.XParamUtils;
import com.inet.xportal.xdb.query.Query;
import com.inet.xportal.xdb.query.impl.QueryImpl;
import com.tormetra.hcm.bo.md.pm.JobTypeBO;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named("TAFHCM_MD_JOB_TYPE_LIST")
@XPortalDataService(description = "Job Type - List")
@XPortalPageRequest(uri = "tafhcm/md/jobtype/list", inherit = true, result = "json-xstream")
public class JobTypeListDS extends AppAbstractService {
	@Inject
	private JobTypeBO bo;

	@Override
	protected WebDataService service(SiteDataModel site, SubFirmProfile profile, AbstractBaseAction action, Map<String, Object> parameters) throws WebOSBOException {		
		String organiId = profile.getOrganiId();
		String uuid = XParamUtils.getString("uuid", parameters, "");
		String code = XParamUtils.getString("code", parameters, "");
		String name = XParamUtils.getString("name", parameters, "");
		String nameOther = XParamUtils.getString("nameOther", parameters, "");
		// The null default makes inactive three-valued: absent matches both states, while true or
		// false filters on the flag.
		Boolean inactive = XParamUtils.getBoolean("inactive", parameters, null);

		Query q = new QueryImpl();
		// All filters are equality matches combined with this organization filter. For example,
		// code=A01 with inactive=false keeps only active job types coded A01.
		q.field("organId").equal(organiId);
		if(!uuid.equals("")) q.field("uuid").equal(uuid);
		if(!code.equals("")) q.field("code").equal(code);
		if(!name.equals("")) q.field("name").equal(name);
		if(!nameOther.equals("")) q.field("nameOther").equal(nameOther);
		if(inactive != null) q.field("inactive").equal(inactive);

		SearchDTO result = bo.search(q);
        if(result == null){
        	result = new SearchDTO();
        }
        return new ObjectWebDataservice(result);
	}
}
