/*
 * Updates an existing org unit for the caller's organization, following the same steps as the
 * labor contract type update. The bound model must carry the caller's organId and a non-empty
 * uuid. The write happens only when a search by that uuid and organization finds a stored record.
 * The submitted model is returned as JSON in every case, so the response does not show whether an
 * update was made.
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
import com.inet.xportal.xdb.query.Query;
import com.inet.xportal.xdb.query.impl.QueryImpl;
import com.tormetra.hcm.bo.md.pm.OrgunitBO;
import com.tormetra.hcm.model.md.pm.Orgunit;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.shiro.util.StringUtils;

@Named("TAFHCM_MD_ORGUNIT_UPDATE")
@XPortalDataService(description = "Org Unit Update")
@XPortalPageRequest(uri = "tafhcm/md/orgunit/update", inherit = true, transaction = true, result = "json-xstream")
public class OrgunitUpdateDS extends AppAbstractService {

	@Inject
	private OrgunitBO bo;

	@Override
	protected WebDataService service(SiteDataModel siteDataModel, SubFirmProfile subFirmProfile, AbstractBaseAction action,
			Map<String, Object> parameters) throws WebOSBOException {

		String organiId = subFirmProfile.getOrganiId();
		Orgunit data = action.getModel(Orgunit.class);

		if (organiId.equals(data.getOrganId())) {
			// A null or empty uuid skips the search, since nothing identifies the stored record to
			// update.
			if (StringUtils.hasLength(data.getUuid())) {
				Query query = new QueryImpl();
				query.field("uuid").equal(data.getUuid());
				query.field("organId").equal(organiId);

				SearchDTO stored = bo.search(query);
				// A null result or a zero total means no unit of this organization has the uuid,
				// and the update is skipped.
				if (stored != null && stored.getTotal() > 0) {
					bo.update(data.getUuid(), data);
				}
			}
			return new ObjectWebDataservice(data);
		}
		return new ObjectWebDataservice(data);
	}

}
