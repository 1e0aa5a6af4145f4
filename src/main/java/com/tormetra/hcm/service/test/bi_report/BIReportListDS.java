/*
 * Searches the caller's organisation's BI reports using optional exact-match filters. Each of
 * uuid, code, name and nameOther adds an equality condition only when non-empty. inactive adds one
 * only when the parameter is present. All conditions sit on one query together with organId. The
 * full SearchDTO is returned, not just its items.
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
import com.inet.xportal.web.util.XParamUtils;
import com.inet.xportal.xdb.query.Query;
import com.inet.xportal.xdb.query.impl.QueryImpl;
import com.tormetra.hcm.bo.test.BIReportBO;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * BIReport List DataService
 */
@Named(value = "TAFHCM_TEST_BI_REPORT_LIST")
@XPortalDataService(description = "BI Report - List")
@XPortalPageRequest(uri = "tafhcm/test/bireport/list",
        inherit = true,
        result = "json-xstream")
public class BIReportListDS extends AppAbstractService {
    
    @Inject
    private BIReportBO bo;
    
    @Override
    protected WebDataService service(SiteDataModel model, SubFirmProfile organiProfile, AbstractBaseAction action, Map<String, Object> params) throws WebOSBOException {
        
        String organId = organiProfile.getOrganiId();
        
        // Empty-string defaults mark a filter as absent. For example, code=R1 with nothing else
        // queries organId and code only.
        String uuid = XParamUtils.getString("uuid", params, "");
        String code = XParamUtils.getString("code", params, "");
        String name = XParamUtils.getString("name", params, "");
        String nameOther = XParamUtils.getString("nameOther", params, "");
        // The null default gives three states: null skips the filter, while true or false matches
        // that exact value.
        Boolean inactive = XParamUtils.getBoolean("inactive", params, null);
        
        Query query = new QueryImpl();
        query.field("organId").equal(organId);
        
        // Filters use equality, so a partial name or code matches no record.
        if (!uuid.equals("")) {
            query.field("uuid").equal(uuid);
        }
        if (!code.equals("")) {
            query.field("code").equal(code);
        }
        if (!name.equals("")) {
            query.field("name").equal(name);
        }
        if (!nameOther.equals("")) {
            query.field("nameOther").equal(nameOther);
        }
        // Tested against null rather than a value, so inactive=false still adds a condition.
        if (inactive != null) {
            query.field("inactive").equal(inactive);
        }
        
        SearchDTO search = bo.search(query);
        
        // A null result becomes a new SearchDTO so the response is never null.
        if (search == null) {
            search = new SearchDTO();
        }
        // The whole SearchDTO is returned, keeping its total beside the items. This differs from
        // the BI data list services.
        return new ObjectWebDataservice(search);
    }
    
}
