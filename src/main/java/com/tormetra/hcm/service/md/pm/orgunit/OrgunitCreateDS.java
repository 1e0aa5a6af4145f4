/*
 * Creates an org unit from the request model. It adds the unit through the business object only
 * when the model's organId equals the caller's organization. In both cases the bound model is
 * returned as JSON, so the response alone does not show whether the record was added.
 */
package com.tormetra.hcm.service.md.pm.orgunit;

import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.interfaces.WebDataService;
import com.tormetra.hcm.bo.md.pm.OrgunitBO;
import com.tormetra.hcm.model.md.pm.Orgunit;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named("TAFHCM_MD_ORGUNIT_CREATE")
@XPortalDataService(description = "Org Unit Create")
@XPortalPageRequest(uri = "tafhcm/md/orgunit/create", inherit = true, transaction = true, result = "json-xstream")
public class OrgunitCreateDS extends AppAbstractService {

	@Inject
	private OrgunitBO bo;

	@Override
	protected WebDataService service(SiteDataModel siteDataModel, SubFirmProfile subFirmProfile, AbstractBaseAction action,
			Map<String, Object> parameters) throws WebOSBOException {

		String organiId = subFirmProfile.getOrganiId();
		Orgunit data = action.getModel(Orgunit.class);

		// A model carrying another organization's id, or none, is returned unchanged without being
		// stored.
		if (organiId.equals(data.getOrganId())) {
			// The add runs inside the request transaction declared on the page request annotation.
			bo.add(data);
			return new ObjectWebDataservice(data);
		}
		return new ObjectWebDataservice(data);
	}

}
