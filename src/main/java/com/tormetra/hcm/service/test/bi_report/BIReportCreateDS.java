/*
 * Creates a BI report with its detail rows. The report header is bound from the request model. The
 * details arrive separately as a JSON array string in the itemsStr parameter, and json-lib turns
 * each element into a BIReportDetail bean. The list is attached to the report before bo.add stores
 * it, and that same report is returned as the result. The request is flagged transactional.
 */
package com.tormetra.hcm.service.test.bi_report;

import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.interfaces.WebDataService;
import com.inet.xportal.web.util.XParamUtils;
import com.tormetra.hcm.bo.test.BIReportBO;
import com.tormetra.hcm.model.test.BIReport;
import com.tormetra.hcm.model.test.BIReportDetail;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * BIReport Create DataService
 */
@Named(value = "TAFHCM_TEST_BI_REPORT_CREATE")
@XPortalDataService(description = "BI Report - Create")
@XPortalPageRequest(uri = "tafhcm/test/bireport/create",
        inherit = true,
        transaction = true,
        result = "json-xstream")
public class BIReportCreateDS extends AppAbstractService {
    
    @Inject
    private BIReportBO bo;
    
    @Override
    protected WebDataService service(SiteDataModel model, SubFirmProfile organiProfile, AbstractBaseAction action, Map<String, Object> params) throws WebOSBOException {
        
        BIReport report = action.getModel(BIReport.class);
        
        // itemsStr is read without a default and must hold JSON array text such as [{...},{...}]
        // for fromObject to parse.
        String rawReportDetails = XParamUtils.getString("itemsStr", params);
        JSONArray reportDetails = JSONArray.fromObject(rawReportDetails);
        
        List<BIReportDetail> detailList = new LinkedList<>();
        // A null or empty array leaves detailList empty. The report is still stored, with an empty
        // items list.
        if (reportDetails != null && reportDetails.size() != 0) {
            // Elements are read by index, so detail order in the list follows the order in the
            // JSON array.
            for (int i = 0; i < reportDetails.size(); i++) {
                // Each raw element is written to standard output before conversion.
                System.out.println(reportDetails.getJSONObject(i));
                // toBean maps each JSON object's keys onto BIReportDetail properties by name. The
                // cast is needed because toBean returns Object. Two array elements give a list of
                // two beans in the same order.
                detailList.add((BIReportDetail) JSONObject.toBean(reportDetails.getJSONObject(i), BIReportDetail.class));
            }
        }
        
        // Details are attached after binding, so the parsed list is what the report carries when
        // it is stored.
        report.setItems(detailList);
        
        // Writes the report and the raw array to standard output.
        System.out.println("MARLOW - Item");
        System.out.println(report);
        
        System.out.println("MARLOW - Item Array");
        System.out.println(reportDetails);
        
        // Storing happens only once details are attached, so header and details go to the store in
        // one add call.
        bo.add(report);
        return new ObjectWebDataservice(report);
    }
}
