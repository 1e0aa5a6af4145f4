/*
 * Deletes one SystemData item by the uuid request parameter. It removes the item only when a
 * search by that uuid finds a match and the uuid is non-empty. The response is an IdentityDTO
 * carrying the requested uuid, whether or not anything was removed.
 */
package com.tormetra.hcm.service.sy.system_data;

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
import com.tormetra.hcm.bo.sy.SystemDataBO;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.shiro.util.StringUtils;

@Named(value = "TAFHCM_SY_SYSTEM_DATA_DELETE")
@XPortalDataService(description = "System Data - Delete")
@XPortalPageRequest(uri = "tafhcm/sy/systemdata/delete", inherit = true, transaction = true, result = "json-xstream")
public class SystemDataDeleteDS extends AppAbstractService{
	
	@Inject
	private SystemDataBO bo;

	@Override
	protected WebDataService service(SiteDataModel webPortal, SubFirmProfile subfirm, AbstractBaseAction action, Map<String, Object> params) throws WebOSBOException {
		String uuid = XParamUtils.getString("uuid", params);
		
		Query qry = new QueryImpl();
		
		qry.field("uuid").equal(uuid);
		
		SearchDTO rs = bo.search(qry);
		
		// The existence check runs before the length check, so the query is issued even for an
		// empty uuid; removal needs both a positive total and a uuid of at least one character.
		if(rs.getTotal() > 0) {
			if (StringUtils.hasLength(uuid)) {
	    		bo.remove(uuid);
	    	}
		}
		
		// Echoing the uuid lets the client tell which item the call concerned.
		return new ObjectWebDataservice(new IdentityDTO(uuid));
	}

}
