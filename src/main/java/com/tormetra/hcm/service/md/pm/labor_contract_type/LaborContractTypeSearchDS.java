/*
 * Searches the labor contract types of the caller's organization by optional exact-match filters,
 * exposed under the search URI. It builds the same query as the list service: an organId condition
 * plus uuid, code, name, nameOther and inactive conditions, each added only when supplied, all
 * passed to LaborContractTypeBO.search. The result is a SearchDTO that is never null, serialized
 * as JSON.
 */
package com.tormetra.hcm.service.md.pm.labor_contract_type;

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
import com.tormetra.hcm.bo.md.pm.LaborContractTypeBO;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named("TAFHCM_MD_LABOR_CONTRACT_TYPE_SEARCH")
@XPortalDataService(description = "Labor Contract Type - Search")
@XPortalPageRequest(uri = "tafhcm/md/laborcontracttype/search", inherit = true, result = "json-xstream")
public class LaborContractTypeSearchDS extends AppAbstractService {
	
	@Inject
	private LaborContractTypeBO bo;
	
	@Override
	protected WebDataService service(SiteDataModel model, SubFirmProfile subFirmProfile, AbstractBaseAction action, Map<String, Object> parameters) throws WebOSBOException {
		String organiId = subFirmProfile.getOrganiId();

		// Text parameters default to empty, which means "not given". An empty value is skipped, so
		// it never becomes a match-empty condition.
		String uuid = XParamUtils.getString("uuid", parameters, "");
		String code = XParamUtils.getString("code", parameters, "");
		String name = XParamUtils.getString("name", parameters, "");
		String nameOther = XParamUtils.getString("nameOther", parameters, "");
		// A null inactive leaves both active and inactive records in the result. An explicit true
		// or false restricts the result to records whose inactive field equals it.
		Boolean inactive = XParamUtils.getBoolean("inactive", parameters, null);

		// Conditions accumulate so that all must match. For example, code=T2 with inactive=true
		// returns only this organization's types with code T2 that are inactive.
		Query query = new QueryImpl();
		// By organId
		query.field("organId").equal(organiId);
		// By uuid
		if (!uuid.equals("")) {
			query.field("uuid").equal(uuid);
		}
		// By code
		if (!code.equals("")) {
			query.field("code").equal(code);
		}
		// By name
		if (!name.equals("")) {
			query.field("name").equal(name);
		}
		// By name other
		if (!nameOther.equals("")) {
			query.field("nameOther").equal(nameOther);
		}
		// By inactive
		if (inactive != null) {
			query.field("inactive").equal(inactive);
		}
		
		SearchDTO searchDTO = bo.search(query);
		// Substituting an empty SearchDTO for null gives clients the same JSON shape when the
		// store returns nothing.
		if(searchDTO == null) {
			searchDTO = new SearchDTO();
		}
		
		return new ObjectWebDataservice(searchDTO);
	}

}
