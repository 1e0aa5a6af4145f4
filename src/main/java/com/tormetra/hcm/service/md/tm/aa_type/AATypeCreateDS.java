/*
 * Stores a new attendance and absence type sent by the client, provided the model's organId equals
 * the caller's organization. The base action binds the model from the request, and the type
 * business object inserts it. The same model is returned as the response.
 */
package com.tormetra.hcm.service.md.tm.aa_type;

import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.interfaces.WebDataService;
import com.tormetra.hcm.bo.md.tm.AATypeBO;
import com.tormetra.hcm.model.md.tm.AAType;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named("TAFHCM_MD_AA_TYPE_CREATE")
@XPortalDataService(description = "Absence & Attendance Type - Create")
@XPortalPageRequest(uri = "tafhcm/md/aatype/create", inherit = true, transaction = true, result = "json-xstream")
public class AATypeCreateDS extends AppAbstractService {

	@Inject
	private AATypeBO bo;

	@Override
	protected WebDataService service(SiteDataModel site, SubFirmProfile subFirm, AbstractBaseAction baseAction,
			Map<String, Object> params) throws WebOSBOException {

		// Retrive Request Prarameter
		String organiId = subFirm.getOrganiId();

		// The organId carried by this model comes from the client, so it is checked against the
		// caller's organization before insertion.
		AAType model = baseAction.getModel(AAType.class);

		// only add types belonging to the caller's organization
		if (organiId.equals(model.getOrganId())) {
			bo.add(model);
		}

		// The model is returned whether or not it was added, so a request for another organization
		// still gets a normal reply with the unsaved model.
		return new ObjectWebDataservice(model);
	}

}
