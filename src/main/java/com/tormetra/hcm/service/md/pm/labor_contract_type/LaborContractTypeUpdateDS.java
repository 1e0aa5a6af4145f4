/*
 * Updates a stored labor contract type for the caller's organization. The submitted model is bound
 * from the request, and its organId must equal the profile's organization. The record is written
 * only when a search by both uuid and organization finds it. The same submitted model is returned
 * as JSON on every path, whether or not anything was written.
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
import com.inet.xportal.xdb.query.Query;
import com.inet.xportal.xdb.query.impl.QueryImpl;
import com.tormetra.hcm.bo.md.pm.LaborContractTypeBO;
import com.tormetra.hcm.model.md.pm.LaborContractType;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.shiro.util.StringUtils;

@Named("TAFHCM_MD_LABOR_CONTRACT_TYPE_UPDATE")
@XPortalDataService(description = "Labor Contract Type - Update")
@XPortalPageRequest(uri = "tafhcm/md/laborcontracttype/update", inherit = true, transaction = true, result = "json-xstream")
public class LaborContractTypeUpdateDS extends AppAbstractService {

	@Inject
	private LaborContractTypeBO bo;

	@Override
	protected WebDataService service(SiteDataModel siteDataModel, SubFirmProfile subFirmProfile, AbstractBaseAction action,
			Map<String, Object> parameters) throws WebOSBOException {

		// Organization of the current sub-firm profile; the ownership check and the lookup below
		// are both scoped to it.
		String organiId = subFirmProfile.getOrganiId();
		LaborContractType data = action.getModel(LaborContractType.class);

		// A model whose organId differs from the caller's organization, or is null, skips the
		// search and the update and is returned as submitted.
		if (organiId.equals(data.getOrganId())) {
			// A null or empty uuid cannot identify a stored record, so no lookup or update is
			// attempted.
			if (StringUtils.hasLength(data.getUuid())) {
				Query query = new QueryImpl();
				query.field("uuid").equal(data.getUuid());
				query.field("organId").equal(organiId);

				// Filtering on organId as well as uuid means a uuid stored under another
				// organization matches nothing, so the update is skipped.
				SearchDTO stored = bo.search(query);
				if (stored != null && stored.getTotal() > 0) {
					bo.update(data.getUuid(), data);
				}
			}
			return new ObjectWebDataservice(data);
		}
		return new ObjectWebDataservice(data);
	}

}
