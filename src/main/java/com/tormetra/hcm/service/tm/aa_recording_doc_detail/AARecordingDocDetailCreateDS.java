/*
 * Stores a new AA recording document detail posted by the client, but only when its organId
 * matches the caller's organization. The return value of add is not used; the posted model is
 * echoed back instead. On an organization mismatch, the client therefore gets its own data back
 * and nothing is stored.
 */
package com.tormetra.hcm.service.tm.aa_recording_doc_detail;

import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.interfaces.WebDataService;
import com.tormetra.hcm.bo.tm.AARecordingDocDetailBO;
import com.tormetra.hcm.model.tm.AARecordingDocDetail;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * WebDataService service class for create new AARecordingDocDetail
 * 
 */
@Named("TAFHCM_TM_AA_RECORDING_DOC_DETAIL_CREATE")
@XPortalDataService(description = "Attendance & Absence Recording Doc Detail - Create")
@XPortalPageRequest(uri = "tafhcm/tm/aa-recording-doc-detail/create", inherit = true, transaction = true, result = "json-xstream")
public class AARecordingDocDetailCreateDS extends AppAbstractService {

    @Inject
    private AARecordingDocDetailBO bo;

    @Override
    protected WebDataService service(final SiteDataModel siteData, final SubFirmProfile sub, final AbstractBaseAction action, final Map<String, Object> params) throws WebOSBOException {
        String organId = sub.getOrganiId();
        AARecordingDocDetail dto = action.getModel(AARecordingDocDetail.class);
        // The organization check is the only condition tested before add.
        if (organId.equals(dto.getOrganId())) {
            bo.add(dto);
        }
        return new ObjectWebDataservice(dto);
    }
}
