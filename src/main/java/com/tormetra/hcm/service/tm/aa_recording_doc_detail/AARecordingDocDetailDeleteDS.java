/*
 * Deletes one AA recording document detail, named by the uuid request parameter, within the
 * caller's organization. A search on uuid and organId must report at least one match before remove
 * is called, so details of other organizations are left in place. The requested uuid is echoed in
 * an IdentityDTO whether or not anything was removed.
 */
package com.tormetra.hcm.service.tm.aa_recording_doc_detail;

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
import com.tormetra.hcm.bo.tm.AARecordingDocDetailBO;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.shiro.util.StringUtils;

/**
 * WebDataService service class to delete AARecordingDocDetail
 * 
 */
@Named("TAFHCM_TM_AA_RECORDING_DOC_DETAIL_DELETE")
@XPortalDataService(description = "Absence & Attendance Recording Doc Detail - Delete")
@XPortalPageRequest(uri = "tafhcm/tm/aa-recording-doc-detail/delete", inherit = true, transaction = true, result = "json-xstream")
public class AARecordingDocDetailDeleteDS extends AppAbstractService {
    @Inject
    private AARecordingDocDetailBO bo;

    @Override
    protected WebDataService service(SiteDataModel siteData, SubFirmProfile sub, AbstractBaseAction action, Map<String, Object> params)
            throws WebOSBOException {
        String organId = sub.getOrganiId();
        String uuid = XParamUtils.getString("uuid", params);
        Query query = new QueryImpl();
        query.field("uuid").equal(uuid);
        query.field("organId").equal(organId);

        // Only getTotal is read; a count above zero confirms the detail exists under this
        // organization.
        SearchDTO countResult = bo.search(query);
        if (countResult.getTotal() > 0) {
            // remove is skipped for an empty or null uuid even when the search reports matches.
            if (StringUtils.hasLength(uuid)) {
                bo.remove(uuid);
            }

            return new ObjectWebDataservice(new IdentityDTO(uuid));
        }

        // Both branches return the same identity, so the response does not show whether a record
        // was deleted.
        return new ObjectWebDataservice(new IdentityDTO(uuid));
    }
}
