/*
 * Handles a create request for a BI data sample. The action binds the request into a BIDataSample,
 * the business object stores it, and that same instance is returned as the JSON result. The page
 * request sets transaction = true.
 */
package com.tormetra.hcm.service.test.bi;

import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.interfaces.WebDataService;
import com.tormetra.hcm.bo.test.BIDataSampleBO;
import com.tormetra.hcm.model.test.BIDataSample;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * BIDataSample Create DataService
 */
@Named(value = "TAFHCM_TEST_BI_DATA_CREATE")
@XPortalDataService(description = "BI Data - Create")
@XPortalPageRequest(uri = "tafhcm/test/bidata/create",
        inherit = true,
        transaction = true,
        result = "json-xstream")
public class BIDataCreateDS extends AppAbstractService {

    @Inject
    private BIDataSampleBO bo;

    @Override
    protected WebDataService service(SiteDataModel model, SubFirmProfile organiProfile, AbstractBaseAction action, Map<String, Object> params) throws WebOSBOException {
        // The model is taken as bound from the request. No field, organId included, is set or
        // checked here before storing.
        BIDataSample item = action.getModel(BIDataSample.class);
        // The instance itself is handed to add. Any value add sets on it shows up in the response,
        // because the same reference is returned below.
        bo.add(item);
        return new ObjectWebDataservice(item);
    }
}
