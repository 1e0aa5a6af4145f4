/*
 * Stores a new salary item sent by the client, but only when the item's organId matches the
 * caller's organization. The base action binds the model from the request, and the salary item
 * business object inserts it. The same model is then sent back as the response.
 */
package com.tormetra.hcm.service.md.pm.salary_item;

import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.interfaces.WebDataService;
import com.tormetra.hcm.bo.md.pm.SalaryItemBO;
import com.tormetra.hcm.model.md.pm.SalaryItem;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named("TAFHCM_MD_SALARY_ITEM_CREATE")
@XPortalDataService(description = "Salary Item - Create")
@XPortalPageRequest(uri = "tafhcm/md/salaryitem/create", inherit = true, transaction = true, result = "json-xstream")
public class SalaryItemCreateDS extends AppAbstractService {

	@Inject
	private SalaryItemBO bo;

	@Override
	protected WebDataService service(SiteDataModel site, SubFirmProfile subFirm, AbstractBaseAction baseAction,
			Map<String, Object> params) throws WebOSBOException {

		// Retrive Request Prarameter
		String organiId = subFirm.getOrganiId();

		// The organId on this model is supplied by the client rather than by the session, which is
		// why it is compared below before anything is stored.
		SalaryItem item = baseAction.getModel(SalaryItem.class);

		// only add items belonging to the caller's organization
		if (organiId.equals(item.getOrganId())) {
			bo.add(item);
		}

		// The item is returned whether or not it was added, so a mismatched organId still gets a
		// normal response holding the unsaved model.
		return new ObjectWebDataservice(item);
	}

}
