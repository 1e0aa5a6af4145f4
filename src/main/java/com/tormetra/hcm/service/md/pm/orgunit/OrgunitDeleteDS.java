/*
 * Deletes an org unit named by the uuid request parameter. It removes the unit only after a search
 * by that uuid and the caller's organization finds at least one match, so units of other
 * organizations are not removed here. The response echoes the requested uuid in an IdentityDTO
 * whether or not a removal took place.
 */
package com.tormetra.hcm.service.md.pm.orgunit;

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
import com.tormetra.hcm.bo.md.pm.OrgunitBO;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.shiro.util.StringUtils;

@Named("TAFHCM_MD_ORGUNIT_DELETE")
@XPortalDataService(description = "Org Unit Delete")
@XPortalPageRequest(uri = "tafhcm/md/orgunit/delete", inherit = true, transaction = true, result = "json-xstream")
public class OrgunitDeleteDS extends AppAbstractService {

	@Inject
	private OrgunitBO bo;

	@Override
	protected WebDataService service(SiteDataModel siteDataModel, SubFirmProfile subFirmProfile, AbstractBaseAction action,
			Map<String, Object> parameters) throws WebOSBOException {

		String organiId = subFirmProfile.getOrganiId();
		String uuid = XParamUtils.getString("uuid", parameters);

		Query query = new QueryImpl();
		query.field("uuid").equal(uuid);
		query.field("organId").equal(organiId);

		// Both filters must match, so a uuid stored under another organization yields a total of
		// zero and skips removal.
		SearchDTO org = bo.search(query);
		if (org.getTotal() > 0) {

			// Removal also requires a non-empty uuid, checked after the search has already run.
			if (StringUtils.hasLength(uuid)) {
				bo.remove(uuid);
			}

			// The requested uuid is echoed back, not a value read from the stored record.
			return new ObjectWebDataservice(new IdentityDTO(uuid));
		}

		return new ObjectWebDataservice(new IdentityDTO(uuid));
	}

}
