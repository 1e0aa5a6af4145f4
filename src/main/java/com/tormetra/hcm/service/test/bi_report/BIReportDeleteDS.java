/*
 * Deletes a BI report by uuid, but only when a report with that uuid exists in the caller's
 * organisation. It first searches on uuid and organId together. If the total is above zero and the
 * uuid is non-empty, bo.remove deletes the report. Every path returns an IdentityDTO carrying the
 * requested uuid, so the response does not show whether anything was removed.
 */
package com.tormetra.hcm.service.test.bi_report;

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
import com.tormetra.hcm.bo.test.BIReportBO;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.shiro.util.StringUtils;

/**
 * BIReport Delete DataService
 */
@Named(value = "TAFHCM_TEST_BI_REPORT_DELETE")
@XPortalDataService(description = "BI Report - Delete")
@XPortalPageRequest(uri = "tafhcm/test/bireport/delete",
        inherit = true,
        transaction = true,
        result = "json-xstream")
public class BIReportDeleteDS extends AppAbstractService {
    
    @Inject
    private BIReportBO bo;
    
    @Override
    protected WebDataService service(SiteDataModel model, SubFirmProfile organiProfile, AbstractBaseAction action, Map<String, Object> params) throws WebOSBOException {
        
        String organId = organiProfile.getOrganiId();
        // No default is given; an empty uuid is caught by the hasLength check before removal.
        String uuid = XParamUtils.getString("uuid", params);
        
        Query query = new QueryImpl();
        query.field("uuid").equal(uuid);
        // Pairing uuid with organId means a uuid stored under another organisation gives a total
        // of 0, and nothing is removed.
        query.field("organId").equal(organId);
        SearchDTO search = bo.search(query);
        
        if (search.getTotal() > 0) {
            // bo.remove is only ever called with a non-empty uuid.
            if(StringUtils.hasLength(uuid)) {
                // Removal goes by uuid alone; the organisation check was done by the search above.
                bo.remove(uuid);
            }

            return new ObjectWebDataservice(new IdentityDTO(uuid));
        }
        
        // Reached when no matching report exists. It returns the same identity as a successful
        // delete.
        return new ObjectWebDataservice(new IdentityDTO(uuid));
    }
    
}
