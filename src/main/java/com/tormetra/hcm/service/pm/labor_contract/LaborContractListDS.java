/*
 * Lists labor contracts of the caller's organization, filtered by optional request parameters.
 * Each of the eight parameters (uuid, contract number, employee id, code and name, org unit id,
 * code and name) defaults to an empty string and adds an equality condition only when non-empty.
 * All conditions are combined in one query together with the mandatory organization filter. The
 * search result is returned as is, or an empty SearchDTO when the business object returns null.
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
* Labor Contract - List labor_contract
**/
@Named("TAFHCM_PM_LABOR_CONTRACT_LIST")
@XPortalPageRequest(uri = "tafhcm/pm/laborcontract/list", inherit = true, result = "json-xstream")
@XPortalDataService(description = "Labor Contract - List")
public class LaborContractListDS extends AppAbstractService {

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
        // Always added first, so results stay within the caller's organization even when no other
        // parameter is given.
        query.field("organId").equal(subfirmId);
        // Example: uuid "" and contractNo "C-01" adds only contractNo = "C-01" beside organId.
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

        if(!employeeId.equals("")){
            query.field("employeeId").equal(employeeId);
        }
        if(!employeeCode.equals("")){
            query.field("employeeCode").equal(employeeCode);
        }
        if(!employeeName.equals("")){
            // Names are compared with equal, not by partial text, so the value must match the
            // stored name as a whole.
            query.field("employeeName").equal(employeeName);
        }

        SearchDTO dto = bo.search(query);
        // Null becomes an empty SearchDTO, so the serialized response always has a result object.
        if (dto == null) {
            dto = new SearchDTO();
        }
        return new ObjectWebDataservice(dto);
    }
}
