/*
 * Searches labor contracts of the caller's organization using optional exact-match filters taken
 * from the request. Every parameter defaults to an empty string and contributes a condition only
 * when it has a value, so with no parameters the query returns every contract of the organization.
 * All conditions are joined in one query with the organization filter, and a null search result is
 * replaced by an empty SearchDTO before being returned.
 */
package com.tormetra.hcm.service.pm.labor_contract;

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
import com.tormetra.hcm.bo.pm.LaborContractBO;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
* Labor Contract - Search labor_contract
**/
@Named("TAFHCM_PM_LABOR_CONTRACT_SEARCH")
@XPortalPageRequest(uri = "tafhcm/pm/laborcontract/search", inherit = true, result = "json-xstream")
@XPortalDataService(description = "Labor Contract - Search")
public class LaborContractSearchDS extends AppAbstractService {

    /**
     * Business object that runs the search.
     */
    @Inject
    private LaborContractBO bo;

    /**
     * Service implement.
     *
     * @param siteDataModel the {@link SiteDataModel}
     * @param subFirmProfile the {@link SubFirmProfile}
     * @param baseAction the base action
     * @param params the params
     * @return the {@link WebDataService}
     * @throws WebOSBOException the xportal exception
     */
    @Override
    protected WebDataService service(SiteDataModel siteDataModel, SubFirmProfile subFirmProfile, AbstractBaseAction baseAction, Map<String, Object> params) throws WebOSBOException {

        String subfirmId = subFirmProfile.getOrganiId();
        String uuid = XParamUtils.getString("uuid", params, "");
        String contractNo = XParamUtils.getString("contractNo", params, "");
        String employeeId = XParamUtils.getString("employeeId", params, "");
        String employeeCode = XParamUtils.getString("employeeCode", params, "");
        String employeeName = XParamUtils.getString("employeeName", params, "");
        String orgunitId = XParamUtils.getString("orgunitId", params, "");
        String orgunitCode = XParamUtils.getString("orgunitCode", params, "");
        String orgunitName = XParamUtils.getString("orgunitName", params, "");

        Query query = new QueryImpl();
        // Mandatory organization scope, applied before any optional filter.
        query.field("organId").equal(subfirmId);
        // Example: uuid "" and employeeCode "E7" gives the conditions organId and employeeCode =
        // "E7" only.
        if(!uuid.equals("")){
            query.field("uuid").equal(uuid);
        }
        if(!contractNo.equals("")){
            query.field("contractNo").equal(contractNo);
        }

        if(!orgunitId.equals("")){
            query.field("orgunitId").equal(orgunitId);
        }
        if(!orgunitCode.equals("")){
            query.field("orgunitCode").equal(orgunitCode);
        }
        if(!orgunitName.equals("")){
            query.field("orgunitName").equal(orgunitName);
        }

        // Employee and org unit filters are independent; giving both an id and a code requires a
        // record to match both.
        if(!employeeId.equals("")){
            query.field("employeeId").equal(employeeId);
        }
        if(!employeeCode.equals("")){
            query.field("employeeCode").equal(employeeCode);
        }
        if(!employeeName.equals("")){
            query.field("employeeName").equal(employeeName);
        }

        SearchDTO dto = bo.search(query);
        // Keeps the response non-null when the business object returns nothing.
        if (dto == null) {
            dto = new SearchDTO();
        }
        return new ObjectWebDataservice(dto);
    }
}
