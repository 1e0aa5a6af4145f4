/*
 * Creates a labor contract type from the request model and stores it through LaborContractTypeBO
 * inside the transaction declared on the mapping. The record is added only when its organId equals
 * the caller's organization. Otherwise nothing is stored and the submitted model is returned
 * unchanged, so the response is identical in both cases.
 */
package com.tormetra.hcm.service.md.pm.labor_contract_type;

import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.interfaces.WebDataService;
import com.tormetra.hcm.bo.md.pm.LaborContractTypeBO;
import com.tormetra.hcm.model.md.pm.LaborContractType;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named("TAFHCM_MD_LABOR_CONTRACT_TYPE_CREATE")
@XPortalDataService(description = "Labor Contract Type - Create")
@XPortalPageRequest(uri = "tafhcm/md/laborcontracttype/create", inherit = true, transaction = true, result = "json-xstream")
public class LaborContractTypeCreateDS extends AppAbstractService {

	@Inject
	private LaborContractTypeBO bo;

	@Override
	protected WebDataService service(SiteDataModel model, SubFirmProfile subFirmProfile, AbstractBaseAction action,
			Map<String, Object> parameters) throws WebOSBOException {
		String organiId = subFirmProfile.getOrganiId();

		// The model is bound from request data, so its organId is whatever the client sent and is
		// checked against the profile's organization before any write.
		LaborContractType laborContractType = action.getModel(LaborContractType.class);
		// Calling equals on organiId means a null organId on the model fails the match, and
		// nothing is stored.
		if (organiId.equals(laborContractType.getOrganId())) {
			bo.add(laborContractType);
			return new ObjectWebDataservice(laborContractType);
		}

		return new ObjectWebDataservice(laborContractType);
	}

	
	
}
