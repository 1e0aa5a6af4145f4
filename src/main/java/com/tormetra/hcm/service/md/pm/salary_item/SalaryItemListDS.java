/*
 * Lists salary items of the caller's organization, narrowed by optional equality filters and paged
 * by limit and offset. Each string parameter defaults to empty and is added to the query only when
 * non-empty, while the organId condition is always present. The salary item business object runs
 * the search. Its result is returned, or an empty SearchDTO is returned when the search yields
 * null.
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
import com.tormetra.hcm.bo.md.pm.SalaryItemBO;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named("TAFHCM_MD_SALARY_ITEM_LIST")
@XPortalDataService(description = "Salary Item - list")
@XPortalPageRequest(uri = "tafhcm/md/salaryitem/list", inherit = true, result = "json-xstream")
public class SalaryItemListDS extends AppAbstractService {

	@Inject
	private SalaryItemBO bo;

	@Override
	protected WebDataService service(SiteDataModel site, SubFirmProfile subFirm, AbstractBaseAction baseAction,
			Map<String, Object> params) throws WebOSBOException {

		// Retrive Request Prarameter
		String organiId = subFirm.getOrganiId();

		String uuid = XParamUtils.getString("uuid", params, "");
		String code = XParamUtils.getString("code", params, "");
		String name = XParamUtils.getString("name", params, "");
		String nameOther = XParamUtils.getString("nameOther", params, "");
		// A null default keeps three states. True or false filters on the flag, while an absent
		// parameter leaves null and adds no condition, so active and inactive items both come
		// back.
		Boolean inactive = XParamUtils.getBoolean("inactive", params, null);

		// Limit falls back to -1 and offset to 0 when absent, and both are handed to the query
		// unchanged.
		Integer limit = XParamUtils.getInteger("limit", params, -1);
		Integer offset = XParamUtils.getInteger("offset", params, 0);

		Query query = new QueryImpl();
		query.field("organId").equal(organiId);

		if (!uuid.equals("")) {
			query.field("uuid").equal(uuid);
		}
		if (!code.equals("")) {
			query.field("code").equal(code);
		}
		if (!name.equals("")) {
			query.field("name").equal(name);
		}
		if (!nameOther.equals("")) {
			query.field("nameOther").equal(nameOther);
		}
		if (inactive != null) {
			query.field("inactive").equal(inactive);
		}

		query.limit(limit);
		query.offset(offset);

		SearchDTO searchResult = bo.search(query);

		// Substituting an empty SearchDTO means the client always receives a search result object
		// rather than nothing.
		if (searchResult == null) {
			searchResult = new SearchDTO();
		}

		return new ObjectWebDataservice(searchResult);
	}

}
