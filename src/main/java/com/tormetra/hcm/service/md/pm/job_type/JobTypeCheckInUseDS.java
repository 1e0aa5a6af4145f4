/*
 * Reports whether a job type is referenced by labor contracts in the caller's organization, by
 * searching the labor contract store rather than the job type store. The request's uuid and code
 * narrow the search to contracts whose jobTypeId or jobTypeCode match. The organization is always
 * taken from the profile. The reply is a CheckingInUseResult that starts as not in use and
 * switches to in use with E_CODE_IN_USE when the search reports a nonzero total.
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
import com.tormetra.hcm.bo.pm.LaborContractBO;
import com.tormetra.hcm.model.common.CheckingInUseResult;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named("TAFHCM_MD_JOB_TYPE_CHECK_IN_USE")
@XPortalDataService(description = "Job Type - Check in Use")
@XPortalPageRequest(uri = "tafhcm/md/jobtype/checkinuse", inherit = true, result = "json-xstream")
public class JobTypeCheckInUseDS extends AppAbstractService {
	@Inject
	private LaborContractBO bo;

	@Override
	protected WebDataService service(SiteDataModel site, SubFirmProfile profile, AbstractBaseAction action, Map<String, Object> parameters) throws WebOSBOException {
		String organId = profile.getOrganiId();
		String jobTypeId = XParamUtils.getString("uuid", parameters, "");
		String code = XParamUtils.getString("code", parameters, "");
		Query q = new QueryImpl();
		q.field("organId").equal(organId);
		// Blank filters are skipped, so with neither uuid nor code every contract in the
		// organization matches, and any contract at all gives in use.
		if(!jobTypeId.equals("")) q.field("jobTypeId").equal(jobTypeId);
		if(!code.equals("")) q.field("jobTypeCode").equal(code);
		// Only whether a match exists matters, so one row is enough.
		q.limit(1);
		SearchDTO result = bo.search(q);

		CheckingInUseResult response = new CheckingInUseResult();
		response.setInUse(false);
		response.setMessageId("");
		response.setRemark("");
		if (result != null && result.getTotal() != 0) {
			response.setInUse(true);
			response.setMessageId("E_CODE_IN_USE");
			response.setRemark("This code is in use by a labor contract.");
		}
		return new ObjectWebDataservice(response);
	}
}
