/*
 * Updates an absence and attendance type from the submitted form model, and writes it only when
 * both the submitted organization id and the stored record's organization match the caller's
 * profile. The service method reads the organization from the profile and checks it against the
 * model. It then looks up the stored record by uuid plus organization and, on a hit, updates by
 * uuid. The submitted model is returned whether or not an update ran.
 */
package com.tormetra.hcm.service.md.tm.aa_type;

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
import com.tormetra.hcm.bo.md.tm.AATypeBO;
import com.tormetra.hcm.model.md.tm.AAType;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.shiro.util.StringUtils;

@XPortalDataService(description = "Absence & Attendance Type - Update" )
@XPortalPageRequest(uri = "tafhcm/md/aatype/update", inherit = true, transaction = true, result = "json-xstream")
@Named("TAFHCM_MD_AA_TYPE_UPDATE")
public class AATypeUpdateDS extends AppAbstractService
{
	
	@Inject
	private AATypeBO bo;
	
	@SuppressWarnings("rawtypes")
	@Override
	protected WebDataService service(SiteDataModel currentWebModel, SubFirmProfile currentProfile, AbstractBaseAction action,
			Map<String, Object> formParams) throws WebOSBOException 
	{
		
		String organiId = currentProfile.getOrganiId();
		
		// get POJO from action model
		AAType aaType = action.getModel(AAType.class);
		
		// only update types belonging to the current organization
		if (organiId.equals(aaType.getOrganId()))
		{
			// A null or empty uuid leaves no record to target, so nothing is written and the model
			// is simply echoed back.
			if (StringUtils.hasLength(aaType.getUuid()))
			{
				// the stored type must belong to the current organization too
				Query query = new QueryImpl();
				query.field("uuid").equal(aaType.getUuid());
				query.field("organId").equal(organiId);
				SearchDTO stored = bo.search(query);
				// A total above zero confirms that a stored record with this uuid exists inside
				// this organization; a null result or a zero total skips the update.
				if (stored != null && stored.getTotal() > 0)
				{
					bo.update(aaType.getUuid(), aaType);
				}
			}
		}
		
		return new ObjectWebDataservice(aaType);
	}
}
