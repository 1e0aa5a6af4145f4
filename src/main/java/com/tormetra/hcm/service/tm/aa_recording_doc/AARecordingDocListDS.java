/*
 * Returns the AA recording documents of the caller's organization as a JSON search result. The
 * query is always scoped by organId. The optional uuid and description parameters each add an
 * exact-match filter, but only when they are non-empty.
 */
package com.tormetra.hcm.service.tm.aa_recording_doc;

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
import com.tormetra.hcm.bo.tm.AARecordingDocBO;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * WebDataService service class to get list of AARecordingDoc
 * 
 */
@Named("TAFHCM_TM_AA_RECORDING_DOC_LIST")
@XPortalDataService(description = "Absence & Attendance Recording Doc - List")
@XPortalPageRequest(uri = "tafhcm/tm/aa-recording-doc/list", inherit = true, result = "json-xstream")
public class AARecordingDocListDS extends AppAbstractService {

    @Inject
    private AARecordingDocBO bo;

    @Override
    protected WebDataService service(final SiteDataModel siteData, final SubFirmProfile sub, final AbstractBaseAction action, final Map<String, Object> params) throws WebOSBOException {

        String organId = sub.getOrganiId();
        // Absent parameters default to an empty string, which the checks below treat as no filter.
        String uuid = XParamUtils.getString("uuid", params, "");
        String description = XParamUtils.getString("description", params, "");

        Query query = new QueryImpl();
        query.field("organId").equal(organId);

        // When both filters are empty, every document of the organization is returned.
        if (!uuid.equals("")) {
            query.field("uuid").equal(uuid);
        }

        if (!description.equals("")) {
            // The description parameter is matched exactly against the stored description.
            query.field("description").equal(description);
        }

        SearchDTO result = bo.search(query);
        // A null result from the business object is replaced with an empty SearchDTO, so the
        // client always receives a result object.
        if (result == null) {
            result = new SearchDTO();
        }
        return new ObjectWebDataservice(result);
    }
}
