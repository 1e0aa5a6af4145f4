/*
 * Lists BI data samples of the caller's organisation, optionally narrowed to one data category. It
 * builds a query that always filters on organId and adds a dataCategory equality only when that
 * parameter is non-empty. It runs the query through the business object and returns only the item
 * list. The body is identical to the service at tafhcm/test/bidata/list; only the bean name and
 * URI differ.
 */
package com.tormetra.hcm.service.test.bi;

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
import com.tormetra.hcm.bo.test.BIDataSampleBO;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * BIDataSample List 1 DataService (TEST)
 */
@Named(value = "TAFHCM_TEST_BIDAT_LIST1")
@XPortalDataService(description = "BI Data - List1")
@XPortalPageRequest(uri = "tafhcm/test/bidata/list1",
        inherit = true,
        result = "json-xstream")
public class BIDataList1DS extends AppAbstractService {

    @Inject
    private BIDataSampleBO bo;

    @Override
    protected WebDataService service(SiteDataModel model, SubFirmProfile organiProfile, AbstractBaseAction action, Map<String, Object> params) throws WebOSBOException {
        // The "" default makes a missing parameter switch off the category filter. For example,
        // dataCategory=A gives organId plus dataCategory == A, and no parameter gives organId
        // alone.
        String dataCategory = XParamUtils.getString("dataCategory", params, "");
        String organId = organiProfile.getOrganiId();

        Query query = new QueryImpl();
        // Every query carries the caller's organId, whatever the request sends.
        query.field("organId").equal(organId);

        if (!dataCategory.equals("")) {
            query.field("dataCategory").equal(dataCategory);
        }

        SearchDTO search = bo.search(query);
        // A null result is swapped for a new SearchDTO so that getItems() below is never called on
        // null.
        if (search == null) {
            search = new SearchDTO();
        }
        // Only the items go back, with no total. The BI report list returns the whole SearchDTO
        // instead.
        return new ObjectWebDataservice(search.getItems());
    }
}
