/*
 * Reports whether an attendance and absence type is referenced by any recording doc detail of the
 * caller's organization. It queries the details restricted to organId, adds the type's id and code
 * when they are supplied, and asks for at most one match. The reply is a CheckingInUseResult that
 * defaults to not in use with an empty message and remark. It switches to in use with
 * E_CODE_IN_USE when the search reports a nonzero total.
 */
package com.tormetra.hcm.service.md.tm.aa_type;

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
import com.tormetra.hcm.bo.tm.AARecordingDocDetailBO;
import com.tormetra.hcm.model.common.CheckingInUseResult;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named("TAFHCM_MD_AA_TYPE_CHECK_IN_USE")
@XPortalDataService(description = "Attendance & Absence Type - Check in Use")
@XPortalPageRequest(uri = "tafhcm/md/aatype/checkinuse", inherit = true, result = "json-xstream")
public class AATypeCheckInUseDS extends AppAbstractService {

	@Inject
	private AARecordingDocDetailBO bo;

	@Override
	protected WebDataService service(SiteDataModel site, SubFirmProfile subFirm, AbstractBaseAction baseAction,
			Map<String, Object> params) throws WebOSBOException {

		// Retrive Request Prarameter
		String organiId = subFirm.getOrganiId();

		// Absent parameters become the empty string, which the filters below skip.
		String uuid = XParamUtils.getString("uuid", params, "");
		String code = XParamUtils.getString("code", params, "");

		Query query = new QueryImpl();

		query.field("organId").equal(organiId);

		// Recording doc details refer to the type by aaTypeId and aaTypeCode. An empty uuid or code
		// adds no filter.
		if (!uuid.equals("")) {
			query.field("aaTypeId").equal(uuid);
		}
		if (!code.equals("")) {
			query.field("aaTypeCode").equal(code);
		}

		// Only existence matters, so one row is requested.
		query.limit(1);

		SearchDTO searchResult = bo.search(query);

		CheckingInUseResult result = new CheckingInUseResult();

		result.setInUse(false);
		result.setMessageId("");
		result.setRemark("");

		// A null result is treated like zero matches. With neither uuid nor code given, any detail
		// of the organization marks the type as in use.
		if (searchResult != null && searchResult.getTotal() != 0) {
			result.setInUse(true);
			result.setMessageId("E_CODE_IN_USE");
			result.setRemark("This code is in use by an attendance & absence recording doc.");
		}

		return new ObjectWebDataservice(result);

	}

}
