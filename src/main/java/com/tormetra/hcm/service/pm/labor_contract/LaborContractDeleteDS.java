/*
 * Removes one labor contract by uuid, only after a search finds a record with that uuid in the
 * caller's organization. Whether or not a record is removed, the response is an identity object
 * wrapping the requested uuid, so the reply alone does not show whether anything was deleted.
 */
package com.tormetra.hcm.service.pm.labor_contract;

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
import com.tormetra.hcm.bo.pm.LaborContractBO;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.shiro.util.StringUtils;

/**
* Labor Contract - Delete labor_contract
**/
@Named("TAFHCM_PM_LABOR_CONTRACT_DELETE")
@XPortalPageRequest(uri = "tafhcm/pm/laborcontract/delete", inherit = true, transaction = true, result = "json-xstream")
@XPortalDataService(description = "Labor Contract - Delete")
public class LaborContractDeleteDS extends AppAbstractService {

    /**
     * Business object used both to look up and to remove the contract.
     */
    @Inject
    private LaborContractBO bo;

    /**
     * Service implement.
     *
     * @param model the {@link SiteDataModel}
     * @param userProfile the {@link SubFirmProfile}
     * @param baseAction the base action
     * @param params the params
     * @return the {@link WebDataService}
     * @throws WebOSBOException the xportal exception
     */

    @Override
    protected WebDataService service(SiteDataModel model, SubFirmProfile userProfile, AbstractBaseAction baseAction,
            Map<String, Object> params) throws WebOSBOException {

        String subFirmId = userProfile.getOrganiId();
        String laborContractId = XParamUtils.getString("uuid", params);
        Query query = new QueryImpl();
        // Matching on uuid and organId together limits deletion to contracts of the caller's
        // organization.
        query.field("uuid").equal(laborContractId);
        query.field("organId").equal(subFirmId);

        SearchDTO search = bo.search(query);
        if (search.getTotal() > 0) {
           // An empty or null uuid returns without calling remove.
           if (!StringUtils.hasLength(laborContractId)) {
               return new ObjectWebDataservice(new IdentityDTO(laborContractId));
           }
           // Runs inside the request transaction set by transaction = true on the page request
           // annotation.
           bo.remove(laborContractId);
           return new ObjectWebDataservice(new IdentityDTO(laborContractId));
        }
        return new ObjectWebDataservice(new IdentityDTO(laborContractId));

    }
}
