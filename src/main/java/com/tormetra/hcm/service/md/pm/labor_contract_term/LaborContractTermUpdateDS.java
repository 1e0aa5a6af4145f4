/*
 * Updates an existing labor contract term from the request model within the transaction declared
 * on the mapping. bo.update runs only when three conditions all hold: the model's organId equals
 * the caller's organization, the model has a non-empty uuid, and a search finds a record with that
 * uuid in that organization. In every case the submitted model is returned as is, so the response
 * does not show whether the update took place.
 */
package com.tormetra.hcm.service.md.pm.labor_contract_term;

import com.inet.xportal.nosql.web.data.SearchDTO;
import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.interfaces.WebDataService;
import com.inet.xportal.xdb.query.Query;
import com.inet.xportal.xdb.query.impl.QueryImpl;
import com.tormetra.hcm.bo.md.pm.LaborContractTermBO;
import com.tormetra.hcm.model.md.pm.LaborContractTerm;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.shiro.util.StringUtils;

@Named("TAFHCM_MD_LABOR_CONTRACT_TERM_UPDATE")
@XPortalDataService(description = "Labor Contract Term - Update")
@XPortalPageRequest(uri = "tafhcm/md/laborcontractterm/update", inherit = true, transaction = true, result = "json-xstream")
public class LaborContractTermUpdateDS extends AppAbstractService {

	@Inject
	private LaborContractTermBO bo;

	@Override
	protected WebDataService service(SiteDataModel model, SubFirmProfile subFirmProfile, AbstractBaseAction action,
			Map<String, Object> parameters) throws WebOSBOException {
		String organiId = subFirmProfile.getOrganiId();

		LaborContractTerm laborContractTerm = action.getModel(LaborContractTerm.class);
		// A model that claims another organization is returned without any lookup or write.
		if (organiId.equals(laborContractTerm.getOrganId())) {
			if(StringUtils.hasLength(laborContractTerm.getUuid())) {
				Query query = new QueryImpl();
				// Searching by uuid and organId together means a uuid stored only under another
				// organization yields a total of 0 and is left untouched, even though the
				// submitted organId matched.
				query.field("uuid").equal(laborContractTerm.getUuid());
				query.field("organId").equal(organiId);
				SearchDTO searchDTO = bo.search(query);
				if (searchDTO != null && searchDTO.getTotal() > 0) {
					// update is keyed by uuid and receives the whole model, so the search just
					// above is what keeps the write inside the caller's organization.
					bo.update(laborContractTerm.getUuid(), laborContractTerm);
				}
			}
			return new ObjectWebDataservice(laborContractTerm);
		}
		return new ObjectWebDataservice(laborContractTerm);
	}

}
