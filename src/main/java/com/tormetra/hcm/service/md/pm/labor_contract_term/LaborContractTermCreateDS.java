/*
 * Creates a labor contract term from the request model and stores it through LaborContractTermBO
 * inside the transaction declared on the mapping. The record is added only when its organId equals
 * the caller's organization. Otherwise nothing is stored and the submitted model is echoed back,
 * so the response looks the same whether or not an insert happened.
 */
package com.tormetra.hcm.service.md.pm.labor_contract_term;

import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.interfaces.WebDataService;
import com.tormetra.hcm.bo.md.pm.LaborContractTermBO;
import com.tormetra.hcm.model.md.pm.LaborContractTerm;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named("TAFHCM_MD_LABOR_CONTRACT_TERM_CREATE")
@XPortalDataService(description = "Labor Contract Term - Create")
@XPortalPageRequest(uri = "tafhcm/md/laborcontractterm/create", inherit = true, transaction = true, result = "json-xstream")
public class LaborContractTermCreateDS extends AppAbstractService {

	@Inject
	private LaborContractTermBO bo;

	@Override
	protected WebDataService service(SiteDataModel model, SubFirmProfile subFirmProfile, AbstractBaseAction action,
			Map<String, Object> parameters) throws WebOSBOException {
		String organiId = subFirmProfile.getOrganiId();

		// The model is bound from the request, so its organId comes from the client and must be
		// compared with the profile's organization before anything is written.
		LaborContractTerm laborContractTerm = action.getModel(LaborContractTerm.class);
		// organiId is the receiver of equals, so a null organId on the model simply fails the
		// match and falls through to the final return.
		if (organiId.equals(laborContractTerm.getOrganId())) {
			bo.add(laborContractTerm);
			return new ObjectWebDataservice(laborContractTerm);
		}

		return new ObjectWebDataservice(laborContractTerm);
	}

	
	
}
