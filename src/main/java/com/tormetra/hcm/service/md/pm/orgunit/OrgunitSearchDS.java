/*
 * Searches org units within the caller's organization using optional filters from the request.
 * Both uuid and orgunitId filter the stored uuid field, orgunitCode filters code, and orgunitName
 * filters name. An empty parameter adds no filter, so with none supplied every unit of the
 * organization is returned. A null search result becomes an empty SearchDTO before it is wrapped
 * for the JSON response.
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

@Named("TAFHCM_MD_ORGUNIT_SEARCH")
@XPortalDataService(description = "Org Unit Search")
@XPortalPageRequest(uri = "tafhcm/md/orgunit/search", inherit = true, result = "json-xstream")
public class OrgunitSearchDS extends AppAbstractService {

	@Inject
	private OrgunitBO bo;

	@Override
	protected WebDataService service(SiteDataModel siteDataModel, SubFirmProfile subFirmProfile, AbstractBaseAction action,
			Map<String, Object> parameters) throws WebOSBOException {

		String organiId = subFirmProfile.getOrganiId();

		String uuid = XParamUtils.getString("uuid", parameters, "");
		// orgunitId is a second parameter name for the uuid filter and is mapped to the same
		// stored field below.
		String orgunitId = XParamUtils.getString("orgunitId", parameters, "");
		String orgunitCode = XParamUtils.getString("orgunitCode", parameters, "");
		String orgunitName = XParamUtils.getString("orgunitName", parameters, "");

		Query query = new QueryImpl();
		query.field("organId").equal(organiId);

		if (!uuid.equals("")) {
			query.field("uuid").equal(uuid);
		}
		// When both uuid and orgunitId are given, two equality conditions are placed on the uuid
		// field. How they combine is up to QueryImpl.
		if (!orgunitId.equals("")) {
			query.field("uuid").equal(orgunitId);
		}
		// orgunitCode and orgunitName map onto the stored code and name fields, each as an exact
		// match.
		if (!orgunitCode.equals("")) {
			query.field("code").equal(orgunitCode);
		}
		if (!orgunitName.equals("")) {
			query.field("name").equal(orgunitName);
		}

		SearchDTO searchData = bo.search(query);
		// A null result is swapped for an empty SearchDTO, so the response always carries a result
		// object.
		if (searchData == null) {
			searchData = new SearchDTO();
		}

		return new ObjectWebDataservice(searchData);
	}

}
