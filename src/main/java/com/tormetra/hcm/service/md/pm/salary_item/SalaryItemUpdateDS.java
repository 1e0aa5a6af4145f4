/*
 * Updates an existing salary item from the posted model, guarded by two organization checks. The
 * model's own organId must equal the caller's, and a stored record with the model's uuid must also
 * exist under that organId. A model relabelled with the caller's organId therefore cannot reach a
 * record of another organization. Only when both checks hold is the business object's update
 * called with the uuid and the model, and the model is sent back in every case.
 */
package com.tormetra.hcm.service.md.pm.salary_item;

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
import com.tormetra.hcm.bo.md.pm.SalaryItemBO;
import com.tormetra.hcm.model.md.pm.SalaryItem;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.shiro.util.StringUtils;

@Named("TAFHCM_MD_SALARY_ITEM_UPDATE")
@XPortalDataService(description = "Salary Item - Update")
@XPortalPageRequest(uri = "tafhcm/md/salaryitem/update", inherit = true, transaction = true, result = "json-xstream")
public class SalaryItemUpdateDS extends AppAbstractService {

	@Inject
	private SalaryItemBO bo;

	@Override
	protected WebDataService service(SiteDataModel site, SubFirmProfile subFirm, AbstractBaseAction baseAction,
			Map<String, Object> params) throws WebOSBOException {

		// Retrive Request Prarameter
		String organiId = subFirm.getOrganiId();

		SalaryItem item = baseAction.getModel(SalaryItem.class);
		
		// check organId equal subfirm.organId
		if(organiId.equals(item.getOrganId())) {
			// Without a non-empty uuid there is no record to address, so the request falls through
			// and returns the model unchanged.
			if(StringUtils.hasLength(item.getUuid())) {
				// the stored record must belong to the same organization
				Query query = new QueryImpl();

				query.field("uuid").equal(item.getUuid());
				query.field("organId").equal(organiId);

				SearchDTO result = bo.search(query);

				// A null search result or a zero total skips the update silently, and the response
				// looks the same as after a successful update.
				if(result != null && result.getTotal() > 0) {
					bo.update(item.getUuid(), item);
				}
			}
		}

		return new ObjectWebDataservice(item);

	}

}
