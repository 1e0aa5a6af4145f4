/*
 * Deletes a labor contract term by uuid, but only after a search confirms that a record with that
 * uuid exists in the caller's organization. The search and the removal both go through
 * LaborContractTermBO within one transaction. Whether or not anything was removed, the response is
 * an IdentityDTO wrapping the requested uuid.
 */
package com.tormetra.hcm.service.md.pm.labor_contract_term;

import com.inet.xportal.nosql.web.data.SearchDTO;
import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.data.IdentityDTO;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.interfaces.WebDataService;
import com.inet.xportal.web.util.XParamUtils;
import com.inet.xportal.xdb.query.Query;
import com.inet.xportal.xdb.query.impl.QueryImpl;
import com.tormetra.hcm.bo.md.pm.LaborContractTermBO;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.shiro.util.StringUtils;

@Named("TAFHCM_MD_LABOR_CONTRACT_TERM_DELETE")
@XPortalDataService(description = "Labor Contract Term - Delete")
@XPortalPageRequest(uri = "tafhcm/md/laborcontractterm/delete", inherit = true, transaction = true, result = "json-xstream")
public class LaborContractTermDeleteDS extends AppAbstractService {

	@Inject
	private LaborContractTermBO bo;

	@Override
	protected WebDataService service(SiteDataModel model, SubFirmProfile subFirmProfile, AbstractBaseAction action,
			Map<String, Object> parameters) throws WebOSBOException {
		String organiId = subFirmProfile.getOrganiId();
		// No default is supplied here, so hasLength below is what stops remove from being called
		// with an empty or null value.
		String uuid = XParamUtils.getString("uuid", parameters);

		Query query = new QueryImpl();
		// Filtering on organId as well as uuid scopes the delete. A uuid that belongs to another
		// organization gives a total of 0, and nothing is removed.
		query.field("uuid").equal(uuid);
		query.field("organId").equal(organiId);
		SearchDTO searchDTO = bo.search(query);
		if (searchDTO.getTotal() > 0) {
			if(StringUtils.hasLength(uuid)) {
				// remove receives only the uuid, so the organization-scoped search above is the
				// only thing limiting deletion to this organization.
				bo.remove(uuid);
			}
			return new ObjectWebDataservice(new IdentityDTO(uuid));
		}

		return new ObjectWebDataservice(new IdentityDTO(uuid));
	}

}
