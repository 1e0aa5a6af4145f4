/*
 * Deletes one salary item by uuid after a lookup confirms it exists within the caller's
 * organization. The lookup matches uuid and organId together, so an item of another organization
 * is never removed through this endpoint. Both return paths produce an IdentityDTO carrying the
 * requested uuid, so the response has the same shape whether or not anything was deleted.
 */
package com.tormetra.hcm.service.md.pm.salary_item;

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
import com.tormetra.hcm.bo.md.pm.SalaryItemBO;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.shiro.util.StringUtils;

@Named("TAFHCM_MD_SALARY_ITEM_DELETE")
@XPortalDataService(description = "Salary Item - Delete")
@XPortalPageRequest(uri = "tafhcm/md/salaryitem/delete", inherit = true, transaction = true, result = "json-xstream")
public class SalaryItemDeleteDS extends AppAbstractService {

	@Inject
	private SalaryItemBO bo;
	
	@Override
	protected WebDataService service(SiteDataModel site, SubFirmProfile subFirm, AbstractBaseAction baseAction,
			Map<String, Object> params) throws WebOSBOException {

		// Retrive Request Prarameter
		String organiId = subFirm.getOrganiId();
		String uuid = XParamUtils.getString("uuid", params);
		
		Query query =  new QueryImpl();

		// Matching on both uuid and organId is what ties the deletion to the caller's
		// organization.
		query.field("uuid").equal(uuid);
		query.field("organId").equal(organiId);

		SearchDTO result = bo.search(query);

		if(result.getTotal() > 0) {
			// hasLength is false for a null or empty uuid, so remove is only called with a
			// concrete id.
			if(StringUtils.hasLength(uuid)) {
				bo.remove(uuid);
			}
			return new ObjectWebDataservice(new IdentityDTO(uuid));
		}

		return new ObjectWebDataservice(new IdentityDTO(uuid));
	}

}
