/*
 * Deletes one job position by uuid within a transaction, but only after a search confirms that a
 * record with that uuid exists in the caller's organization. The response is an IdentityDTO
 * wrapping the requested uuid in both branches, so the client gets the same shape whether or not
 * anything was removed.
 */
package com.tormetra.hcm.service.md.pm.job_position;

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
import com.tormetra.hcm.bo.md.pm.JobPositionBO;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.shiro.util.StringUtils;

@Named("TAFHCM_MD_JOB_POSITION_DELETE")
@XPortalDataService(description = "Job Position Delete")
@XPortalPageRequest(uri = "tafhcm/md/jobposition/delete", inherit = true, transaction = true, result = "json-xstream")
public class JobPositionDeleteDS extends AppAbstractService {

    @Inject
    private JobPositionBO bo;

    public JobPositionDeleteDS() {
        super();
    }

    @Override
    protected WebDataService service(SiteDataModel request, SubFirmProfile profile, AbstractBaseAction action,
                                     Map<String, Object> params) throws WebOSBOException {

        String organId = profile.getOrganiId();
        // No default is passed here, unlike the other lookups; an absent or empty uuid is caught
        // by the hasLength check below before any removal.
        String uuid = XParamUtils.getString("uuid", params);
        Query query = new QueryImpl();
        query.field("uuid").equal(uuid);
        query.field("organId").equal(organId);
        // Filtering on both uuid and organId means a uuid belonging to another organization yields
        // a total of zero, so nothing is removed and only the identity is echoed.
        if(bo.search(query).getTotal() > 0) {
            if (StringUtils.hasLength(uuid)) {
                bo.remove(uuid);
            }
            return new ObjectWebDataservice(new IdentityDTO(uuid));
        } else
            return new ObjectWebDataservice(new IdentityDTO(uuid));

    }
}
