/*
 * Updates an existing AA recording document detail from the posted model. The update runs only
 * when three conditions hold: the model's organId equals the caller's organization, the model
 * carries a non-empty uuid, and a search by uuid and organId finds a stored detail. The posted
 * model is returned unchanged in every case, so the response does not show whether a write took
 * place.
 */
package com.tormetra.hcm.service.tm.aa_recording_doc_detail;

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
import com.tormetra.hcm.bo.tm.AARecordingDocDetailBO;
import com.tormetra.hcm.model.tm.AARecordingDocDetail;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.shiro.util.StringUtils;

/**
 * WebDataService service class to update AARecordingDocDetail.
 * 
 */
@Named("TAFHCM_TM_AA_RECORDING_DOC_DETAIL_UPDATE")
@XPortalDataService(description = "Absence & Attendance Recording Doc Detail - Update")
@XPortalPageRequest(uri = "tafhcm/tm/aa-recording-doc-detail/update", inherit = true, transaction = true, result = "json-xstream")
public class AARecordingDocDetailUpdateDS extends AppAbstractService {
    @Inject
    private AARecordingDocDetailBO bo;

    @Override
    protected WebDataService service(final SiteDataModel siteData, final SubFirmProfile sub, final AbstractBaseAction action, final Map<String, Object> params) throws WebOSBOException {
        String organId = sub.getOrganiId();

        AARecordingDocDetail dto = action.getModel(AARecordingDocDetail.class);

        if (organId.equals(dto.getOrganId())) {
            // Without a uuid there is nothing to look up, so the request falls through to
            // returning the model.
            if (StringUtils.hasLength(dto.getUuid())) {
                Query query = new QueryImpl();
                query.field("uuid").equal(dto.getUuid());
                query.field("organId").equal(organId);

                SearchDTO countResult = bo.search(query);
                // A null search result is handled like zero matches and skips the update.
                if (countResult != null && countResult.getTotal() > 0) {
                    bo.update(dto.getUuid(), dto);
                }
            }

            // Both return statements send back the posted model; the organization check only
            // decides whether the update step runs.
            return new ObjectWebDataservice(dto);
        }

        return new ObjectWebDataservice(dto);
    }
}
