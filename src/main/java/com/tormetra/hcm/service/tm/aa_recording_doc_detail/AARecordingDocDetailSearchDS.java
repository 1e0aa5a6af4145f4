/*
 * Lists the AA recording document details of the caller's organization. The list can be narrowed
 * by uuid, parent document, employee line and transaction date. Each filter is an exact match and
 * is added only when its parameter is present. A request with none of these parameters therefore
 * returns every detail of the organization.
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
import com.inet.xportal.web.util.XParamUtils;
import com.inet.xportal.xdb.query.Query;
import com.inet.xportal.xdb.query.impl.QueryImpl;
import com.tormetra.hcm.bo.tm.AARecordingDocDetailBO;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * WebDataService service class to get list of AARecordingDocDetail
 * 
 */
@Named("TAFHCM_TM_AA_RECORDING_DOC_DETAIL_lIST")
@XPortalDataService(description = "Absence & Attendance Recording Doc Detail - List")
@XPortalPageRequest(uri = "tafhcm/tm/aa-recording-doc-detail/list", inherit = true, result = "json-xstream")
public class AARecordingDocDetailSearchDS extends AppAbstractService {

    @Inject
    private AARecordingDocDetailBO bo;

    @Override
    protected WebDataService service(final SiteDataModel siteData, final SubFirmProfile sub, final AbstractBaseAction action, final Map<String, Object> params) throws WebOSBOException {

        String organId = sub.getOrganiId();
        // The docMasterId parameter is matched against the stored docId field, not against a field
        // of the same name.
        String docMasterId = XParamUtils.getString("docMasterId", params, "");
        String docEmployeeLineId = XParamUtils.getString("docEmployeeLineId", params, "");
        String uuid = XParamUtils.getString("uuid", params, "");
        // Read as a Long with a null default, so omitting it disables the date filter. When
        // present it must match exactly: a stored 1000 matches only transDate=1000.
        Long transDate = XParamUtils.getLong("transDate", params, null);

        Query query = new QueryImpl();
        query.field("organId").equal(organId);

        if (!uuid.equals("")) {
            query.field("uuid").equal(uuid);
        }

        if (!docMasterId.equals("")) {
            query.field("docId").equal(docMasterId);
        }

        if (!docEmployeeLineId.equals("")) {
            query.field("docEmployeeLineId").equal(docEmployeeLineId);
        }

        if (transDate != null) {
            query.field("transDate").equal(transDate);
        }

        SearchDTO result = bo.search(query);
        // A null search result becomes an empty SearchDTO, so the response always carries a result
        // object.
        if (result == null) {
            result = new SearchDTO();
        }
        return new ObjectWebDataservice(result);
    }
}
