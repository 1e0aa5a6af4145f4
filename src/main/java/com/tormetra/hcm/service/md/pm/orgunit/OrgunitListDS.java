/*
 * Lists org units of the caller's organization, narrowed by optional exact-match filters on uuid,
 * code, name and nameOther from the request parameters. Each filter is added only when its
 * parameter is non-empty, so a request with none of them returns every unit in the organization. A
 * null search result is replaced by an empty SearchDTO, so the client receives a result object
 * rather than nothing.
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
import com.tormetra.hcm.bo.md.pm.OrgunitBO;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named("TAFHCM_MD_ORGUNIT_LIST")
@XPortalDataService(description = "Org Unit - List")
@XPortalPageRequest(uri = "tafhcm/md/orgunit/list", inherit = true, result = "json-xstream")
public class OrgunitListDS extends AppAbstractService {

	@Inject
	private OrgunitBO bo;

	@Override
	protected WebDataService service(SiteDataModel siteDataModel, SubFirmProfile subFirmProfile, AbstractBaseAction action,
			Map<String, Object> parameters) throws WebOSBOException {

		String organiId = subFirmProfile.getOrganiId();

		// Absent parameters default to the empty string, which the checks below treat as "not
		// filtering".
		String uuid = XParamUtils.getString("uuid", parameters, "");
		String code = XParamUtils.getString("code", parameters, "");
		String name = XParamUtils.getString("name", parameters, "");
		String nameOther = XParamUtils.getString("nameOther", parameters, "");

		Query query = new QueryImpl();
		// The organization filter is applied unconditionally, keeping results within the caller's
		// organization.
		query.field("organId").equal(organiId);

		if (!uuid.equals("")) {
			query.field("uuid").equal(uuid);
		}

		if (!code.equals("")) {
			query.field("code").equal(code);
		}

		// Name filters use equality, so a request with "Sales" matches only units whose name is
		// exactly "Sales", not "Sales East".
		if (!name.equals("")) {
			query.field("name").equal(name);
		}
		if (!nameOther.equals("")) {
			query.field("nameOther").equal(nameOther);
		}

		SearchDTO searchData = bo.search(query);
		// Replacing null with an empty SearchDTO spares callers a separate null case.
		if (searchData == null) {
			searchData = new SearchDTO();
		}

		return new ObjectWebDataservice(searchData);
	}

}
