/*
 * Answers whether any labor contract in the caller's organization references a given labor
 * contract type, so a client can decide whether that type may be changed or removed. The query is
 * always scoped to the profile's organization id and narrowed by the type uuid, the type code, or
 * both, from the request. The result starts as "not in use" and switches to in use with a message
 * id and remark only when the search reports a non-zero total.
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
import com.tormetra.hcm.model.common.CheckingInUseResult;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
* Labor Contract - Check in use
**/
@Named("TAFHCM_PM_LABOR_CONTRACT_CHECK_IN_USE")
@XPortalPageRequest(uri = "tafhcm/pm/laborcontract/checkinuse", inherit = true, result = "json-xstream")
@XPortalDataService(description = "Labor Contract - Check in Use")
public class LaborContractCheckInUseDS extends AppAbstractService {

    /**
     * Business object that runs the contract search.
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
        String laborContractTypeId = XParamUtils.getString("uuid", params, "");
        String laborContractTypeCode = XParamUtils.getString("code", params, "");
        Query query = new QueryImpl();
        query.field("organId").equal(subfirmId);
        // An empty parameter adds no filter on that field; if both uuid and code are empty, any
        // contract in the organization counts as a use.
        if(!laborContractTypeId.equals("")){
            query.field("laborContractTypeId").equal(laborContractTypeId);
        }
        if(!laborContractTypeCode.equals("")){
            query.field("laborContractTypeCode").equal(laborContractTypeCode);
        }
        // Only existence matters, so at most one record is requested.
        query.limit(1);
        SearchDTO searchDTO = bo.search(query);
        CheckingInUseResult result = new CheckingInUseResult();
        result.setInUse(false);
        result.setMessageId("");
        result.setRemark("");
        // A null search result is treated like zero matches, leaving inUse false with an empty
        // message id and remark.
        if (searchDTO != null && searchDTO.getTotal() != 0) {
            result.setInUse(true);
            result.setMessageId("E_CODE_IN_USE");
            result.setRemark("This code is in use by a labor contract.");
        }
        return new ObjectWebDataservice(result);
    }
}
