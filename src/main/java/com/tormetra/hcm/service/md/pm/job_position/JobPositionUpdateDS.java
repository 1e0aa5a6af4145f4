/*
 * Updates an existing job position from the request body in a transaction. The bound model must
 * carry the caller's organization id and a non-empty uuid, and belongsToOrgan must confirm through
 * a search that the stored record with that uuid is in the same organization. Only then does the
 * business object overwrite it. The submitted object is returned as JSON in every branch.
 */
package com.tormetra.hcm.service.md.pm.job_position;

import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.interfaces.WebDataService;
import com.inet.xportal.nosql.web.data.SearchDTO;
import com.inet.xportal.xdb.query.Query;
import com.inet.xportal.xdb.query.impl.QueryImpl;
import com.tormetra.hcm.bo.md.pm.JobPositionBO;
import com.tormetra.hcm.model.md.pm.JobPosition;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.shiro.util.StringUtils;

@Named("TAFHCM_MD_JOB_POSITION_UPDATE")
@XPortalDataService(description = "Job Position Update")
@XPortalPageRequest(uri = "tafhcm/md/jobposition/update", inherit = true, transaction = true, result = "json-xstream")
public class JobPositionUpdateDS  extends AppAbstractService {

    @Inject
    private JobPositionBO bo;

    public JobPositionUpdateDS() {
        super();
    }

    @Override
    protected WebDataService service(SiteDataModel request, SubFirmProfile profile,
                                     AbstractBaseAction action, Map<String, Object> params) throws WebOSBOException {

        String organId = profile.getOrganiId();
        JobPosition job = action.getModel(JobPosition.class);

        // This checks only the organId claimed in the body; ownership of the stored record is
        // checked separately below.
        if(organId.equals(job.getOrganId())) {
            // The hasLength test runs first, so belongsToOrgan is never called with a null or
            // empty uuid.
            if(StringUtils.hasLength(job.getUuid()) && belongsToOrgan(job.getUuid(), organId))
                bo.update(job.getUuid(), job);

            return new ObjectWebDataservice(job);
        } else
            return new ObjectWebDataservice(job);
    }

    /**
     * Checks the stored record rather than the request body: a body claiming this organId but
     * naming another organization's uuid finds no match and returns false. A null search result
     * also counts as no match.
     */
    private boolean belongsToOrgan(String uuid, String organId) throws WebOSBOException {
        Query query = new QueryImpl();
        query.field("uuid").equal(uuid);
        query.field("organId").equal(organId);
        SearchDTO dto = bo.search(query);
        return dto != null && dto.getTotal() > 0;
    }
}
