/*
 * Answers whether a salary item is referenced by any labor contract of the caller's organization.
 * The service reads the uuid and code parameters and queries the labor contracts' salaryItems
 * entries, restricted to the caller's organId, for at most one match. The reply is a
 * CheckingInUseResult. It starts as not in use with an empty message and remark, and switches to
 * in use with E_CODE_IN_USE when the search reports a nonzero total.
 */
package com.tormetra.hcm.service.md.pm.salary_item;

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

@Named("TAFHCM_MD_SALARY_ITEM_CHECK_IN_USE")
@XPortalDataService(description = "Salary Item - Check in Use")
@XPortalPageRequest(uri = "tafhcm/md/salaryittem/checkinuse", inherit = true, result = "json-xstream")
public class SalaryItemCheckInUseDS extends AppAbstractService {

	@Inject
	private LaborContractBO bo;

	@Override
	protected WebDataService service(SiteDataModel site, SubFirmProfile subFirm, AbstractBaseAction baseAction,
			Map<String, Object> params) throws WebOSBOException {

		// Retrive Request Prarameter
		String organiId = subFirm.getOrganiId();

		// A missing uuid or code defaults to the empty string, which the checks below treat as
		// adding no filter.
		String uuid = XParamUtils.getString("uuid", params, "");
		String code = XParamUtils.getString("code", params, "");

		Query query = new QueryImpl();

		// The organization filter is always applied, so contracts of other organizations never
		// count. With neither uuid nor code given, any contract of the organization makes the
		// result in use.
		query.field("organId").equal(organiId);

		if (!uuid.equals("")) {
			query.field("salaryItems.salaryItemId").equal(uuid);
		}
		if (!code.equals("")) {
			query.field("salaryItems.salaryItemCode").equal(code);
		}

		// Only existence matters, so a single row is requested.
		query.limit(1);

		SearchDTO searchResult = bo.search(query);

		CheckingInUseResult result = new CheckingInUseResult();

		result.setInUse(false);
		result.setMessageId("");
		result.setRemark("");

		// Result isn't null and total > 0
		if (searchResult != null && searchResult.getTotal() != 0) {
			result.setInUse(true);
			result.setMessageId("E_CODE_IN_USE");
			result.setRemark("This code is in use by a labor contract.");
		}

		return new ObjectWebDataservice(result);

	}

}
