/*
 * Builds the same organization-scoped query as the list service, with optional equality filters on
 * uuid, code, name, nameOther and inactive, and returns the matches at the search endpoint. The
 * organization always comes from the caller's profile, so request parameters cannot widen the
 * query beyond it. Parameters left blank add no condition, and a null store result is replaced by
 * an empty SearchDTO.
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

@Named("TAFHCM_MD_JOB_TYPE_SEARCH")
@XPortalDataService(description = "Job Type - Search")
@XPortalPageRequest(uri = "tafhcm/md/jobtype/search", inherit = true, result = "json-xstream")
public class JobTypeSearchDS extends AppAbstractService {
	@Inject
	private JobTypeBO bo;

	@Override
	protected WebDataService service(SiteDataModel site, SubFirmProfile profile, AbstractBaseAction action, Map<String, Object> parameters) throws WebOSBOException {		
		String organiId = profile.getOrganiId();
		String uuid = XParamUtils.getString("uuid", parameters, "");
		String code = XParamUtils.getString("code", parameters, "");
		String name = XParamUtils.getString("name", parameters, "");
		String nameOther = XParamUtils.getString("nameOther", parameters, "");
		// inactive stays null when not sent, so job types in either state are returned unless the
		// caller asks for one.
		Boolean inactive = XParamUtils.getBoolean("inactive", parameters, null);

		Query q = new QueryImpl();
		q.field("organId").equal(organiId);
		if(!uuid.equals("")) q.field("uuid").equal(uuid);
		if(!code.equals("")) q.field("code").equal(code);
		// For example, name=Driver with no other parameters returns every job type in the
		// organization named exactly Driver, active or not.
		if(!name.equals("")) q.field("name").equal(name);
		if(!nameOther.equals("")) q.field("nameOther").equal(nameOther);
		if(inactive != null) q.field("inactive").equal(inactive);

		SearchDTO result = bo.search(q);
        // This substitution gives the JSON reply a SearchDTO even when the store returns null.
        if(result == null){
        	result = new SearchDTO();
        }
        return new ObjectWebDataservice(result);
	}
	
}
