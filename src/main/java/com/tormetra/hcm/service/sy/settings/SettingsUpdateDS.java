/*
 * Updates an existing Settings record from the posted model under three guards. The model's
 * organId must equal the subfirm's organization, the model must carry a non-empty uuid, and a
 * stored record with that uuid must exist in the same organization. If any guard fails nothing is
 * written, but the posted model is still returned.
 */
package com.tormetra.hcm.service.sy.settings;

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
import com.tormetra.hcm.bo.sy.SettingsBO;
import com.tormetra.hcm.model.sy.Settings;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.shiro.util.StringUtils;

@Named(value = "TAFHCM_SYS_SETTINGS_UPDATE")
@XPortalDataService(description = "Settings Update")
@XPortalPageRequest(uri = "tafhcm/sy/settings/update", inherit = true, transaction = true, result = "json-xstream")
public class SettingsUpdateDS extends AppAbstractService {
	
	@Inject
	private SettingsBO bo;

	@Override
	protected WebDataService service(SiteDataModel webPortal, SubFirmProfile subfirm, AbstractBaseAction action, Map<String, Object> params) throws WebOSBOException {
		String organiId = subfirm.getOrganiId();
		
		Settings settings = action.getModel(Settings.class);
		
		if(organiId.equals(settings.getOrganId())) {
			// Shiro's StringUtils.hasLength is false for both null and empty uuids, so a model
			// without an id never reaches the lookup.
			if (StringUtils.hasLength(settings.getUuid())) {
				// the stored settings must belong to the same organization
				Query query = new QueryImpl();
				query.field("uuid").equal(settings.getUuid());
				query.field("organId").equal(organiId);
				SearchDTO stored = bo.search(query);
				// A total of zero means the uuid does not exist or belongs to another
				// organization.
				if (stored != null && stored.getTotal() > 0) {
					bo.update(settings.getUuid(), settings);
				}
	    	}
		}
		
		return new ObjectWebDataservice(settings);
	}

}
