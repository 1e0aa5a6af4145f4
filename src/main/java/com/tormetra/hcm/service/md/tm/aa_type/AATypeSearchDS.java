/*
 * Searches attendance and absence types of the caller's organization by uuid, code, name,
 * nameOther and inactive. The query is built like the list service's, but without its type and
 * symbol filters. Empty strings and a null inactive add no condition, the organId condition is
 * always applied, and no limit or offset is set. The type business object runs the search, and a
 * null result is replaced by an empty SearchDTO.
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
import com.tormetra.hcm.bo.md.tm.AATypeBO;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named("TAFHCM_MD_AA_TYPE_SEARCH")
@XPortalDataService(description = "Absence & Attendance Type - Search")
@XPortalPageRequest(uri = "tafhcm/md/aatype/search", inherit = true, result = "json-xstream")
public class AATypeSearchDS extends AppAbstractService {

	@Inject
	private AATypeBO bo;

	@Override
	protected WebDataService service(SiteDataModel site, SubFirmProfile subFirm, AbstractBaseAction baseAction,
			Map<String, Object> params) throws WebOSBOException {

		// Retrive Request Prarameter
		String organiId = subFirm.getOrganiId();

		String uuid = XParamUtils.getString("uuid", params, "");
		String code = XParamUtils.getString("code", params, "");
		String name = XParamUtils.getString("name", params, "");
		String nameOther = XParamUtils.getString("nameOther", params, "");
		// Passing inactive=false, for example, returns only types whose inactive flag is false,
		// whereas omitting the parameter returns both kinds.
		Boolean inactive = XParamUtils.getBoolean("inactive", params, null);

		Query query = new QueryImpl();
		// Every search is scoped by organId first, so a uuid or code belonging to another
		// organization finds nothing.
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

		SearchDTO searchResult = bo.search(query);

		if (searchResult == null) {
			searchResult = new SearchDTO();
		}

		return new ObjectWebDataservice(searchResult);
	}

}
