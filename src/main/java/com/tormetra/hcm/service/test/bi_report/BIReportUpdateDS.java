/*
 * Updates an existing BI report from the bound request model under three conditions, checked in
 * order: the model's organId equals the caller's organisation, its uuid is non-empty, and a search
 * finds that uuid stored under the organisation. Only then is bo.update(uuid, item) called. Every
 * path returns the bound item, so the response echoes the submitted data whether or not anything
 * was written.
 */
package com.tormetra.hcm.service.test.bi_report;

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
import com.tormetra.hcm.bo.test.BIReportBO;
import com.tormetra.hcm.model.test.BIReport;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.shiro.util.StringUtils;

/**
 * BIReport Update DataService
 */
@Named(value = "TAFHCM_TEST_BI_REPORT_UPDATE")
@XPortalDataService(description = "BI Report - Update")
@XPortalPageRequest(uri = "tafhcm/test/bireport/update",
        inherit = true,
        transaction = true,
        result = "json-xstream")
public class BIReportUpdateDS extends AppAbstractService {
    
    @Inject
    private BIReportBO bo;

    @Override
    protected WebDataService service(SiteDataModel model, SubFirmProfile organiProfile, AbstractBaseAction action, Map<String, Object> params) throws WebOSBOException {
        
        String organId = organiProfile.getOrganiId();
        
        BIReport item = action.getModel(BIReport.class);
        // The caller's id is on the left, so a model with no organId fails the check rather than
        // throwing. For example, caller organisation A with item organId B means no search and no
        // update.
        if(organId.equals(item.getOrganId())) {
            // An empty or missing uuid skips the lookup, leaving nothing to update.
            if(StringUtils.hasLength(item.getUuid())) {
                // the stored report must belong to the same organisation
                Query query = new QueryImpl();
                // The request's organId alone is not relied on. The stored record must match both
                // the uuid and the caller's organisation.
                query.field("uuid").equal(item.getUuid());
                query.field("organId").equal(organId);
                SearchDTO stored = bo.search(query);
                // The null check and the positive total are both needed before writing. A uuid
                // found only under another organisation gives no update.
                if(stored != null && stored.getTotal() > 0) {
                    // The update is keyed by the model's uuid and receives the whole bound item.
                    bo.update(item.getUuid(), item);
                }
            }
            return new ObjectWebDataservice(item);
        }else{
            // A mismatched organisation still gets its own submitted item back, with nothing
            // stored.
            return new ObjectWebDataservice(item);
        }
    }
}
