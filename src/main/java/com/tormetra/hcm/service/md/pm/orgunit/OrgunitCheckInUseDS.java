/*
 * Reports whether an org unit, given by uuid or code, is still referenced. It first looks for one
 * job position in the caller's organization that points at the unit. Only if none is found does it
 * look for one child org unit whose parent is the unit. The answer is a CheckingInUseResult whose
 * inUse flag, message id and remark describe the first kind of reference found. With no reference,
 * inUse stays false and both strings stay empty.
 */
package com.tormetra.hcm.service.md.pm.orgunit;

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
import com.tormetra.hcm.bo.md.pm.JobPositionBO;
import com.tormetra.hcm.bo.md.pm.OrgunitBO;
import com.tormetra.hcm.model.common.CheckingInUseResult;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named("TAFHCM_MD_ORGUNIT_CHECK_IN_USE")
@XPortalDataService(description = "Orgunit - Check in Use")
@XPortalPageRequest(uri = "tafhcm/md/orgunit/checkinuse", inherit = true, result = "json-xstream")
public class OrgunitCheckInUseDS extends AppAbstractService {

	@Inject
	private JobPositionBO jpBO;
	
	@Inject
	private OrgunitBO ouBO;

	@Override
	protected WebDataService service(SiteDataModel siteDataModel, SubFirmProfile subFirmProfile, AbstractBaseAction action,
			Map<String, Object> parameters) throws WebOSBOException {

		String organiId = subFirmProfile.getOrganiId();

		// Missing parameters default to the empty string, which the checks below treat as "no
		// filter". If both are empty, only the organization filter remains, so any job position or
		// org unit in the organization counts as a reference.
		String uuid = XParamUtils.getString("uuid", parameters, "");
		String code = XParamUtils.getString("code", parameters, "");

		Query query = new QueryImpl();
		query.field("organId").equal(organiId);
		
		if (!uuid.equals("")) {
			query.field("orgunitId").equal(uuid);
		}
		if (!code.equals("")) {
			query.field("orgunitCode").equal(code);
		}
		
		// One match is enough to decide, so the search is capped at a single record.
		query.limit(1);
		SearchDTO searchData = jpBO.search(query);
		
		// These defaults are the not-in-use answer and are overwritten only when a reference turns
		// up.
		CheckingInUseResult data = new CheckingInUseResult();
		data.setInUse(false);
		data.setMessageId("");
		data.setRemark("");
		if (searchData == null || searchData.getTotal() == 0) {
			
			// not referenced by a job position; check for child orgunits
			Query qSub = new QueryImpl();
			qSub.field("organId").equal(organiId);
			
			// Child units are matched through parentId and parentCode, using the same uuid and
			// code values as the job position lookup.
			if (!uuid.equals("")) {
				qSub.field("parentId").equal(uuid);
			}
			if (!code.equals("")) {
				qSub.field("parentCode").equal(code);
			}
			
			qSub.limit(1);
			SearchDTO searchSub = ouBO.search(qSub);
			
			if(searchSub == null || searchSub.getTotal() == 0){
				return new ObjectWebDataservice(data);
			}else{
				// A child unit was found, so the unit counts as in use even though no job position
				// refers to it.
				data.setInUse(true);
				data.setMessageId("E_CODE_IN_USE");
				data.setRemark("This code is in use by a orgunit.");
				return new ObjectWebDataservice(data);
			}
		} else {
			data.setInUse(true);
			data.setMessageId("E_CODE_IN_USE");
			data.setRemark("This code is in use by a labor contract.");
			return new ObjectWebDataservice(data);
		}

	}

}
