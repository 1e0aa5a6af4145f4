/*
 * Updates an existing labor contract from the request model and the JSON-encoded "termsStr" and
 * "salaryItemsStr" lists. Three guards run in order before anything is written: the model's
 * organId must equal the caller's organization, the model must carry a uuid, and a search on that
 * uuid within the organization must find a record. If any guard fails, the submitted model is
 * echoed back unchanged. Otherwise both lists are rebuilt from JSON and set on the model, which is
 * passed to update under its uuid and returned.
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
import com.tormetra.hcm.model.pm.LaborContract;
import com.tormetra.hcm.model.pm.LaborContractActualSalaryItem;
import com.tormetra.hcm.model.pm.LaborContractActualTerm;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.shiro.util.StringUtils;

/**
* Labor Contract - Update labor_contract
**/
@Named("TAFHCM_PM_LABOR_CONTRACT_UPDATE")
@XPortalPageRequest(uri = "tafhcm/pm/laborcontract/update", inherit = true, transaction = true, result = "json-xstream")
@XPortalDataService(description = "Labor Contract - Update")
public class LaborContractUpdateDS extends AppAbstractService {

    /**
     * Business object used to check existence and to write the update.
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

        String subfirmId = userProfile.getOrganiId();
        LaborContract dto = baseAction.getModel(LaborContract.class);

        // A mismatched or null organId ends the request before any lookup.
        if(!subfirmId.equals(dto.getOrganId())) {
            return new ObjectWebDataservice(dto);
        }
        // Without a uuid there is no record to target, so nothing is updated.
        if(StringUtils.hasLength(dto.getUuid()) == false) {
            return new ObjectWebDataservice(dto);
        }

        Query query = new QueryImpl();
        query.field("uuid").equal(dto.getUuid());
        query.field("organId").equal(subfirmId);
        SearchDTO search = bo.search(query);
        // A null result or a zero total means the uuid is not found in this organization; the
        // model is returned without writing.
        if (search == null || search.getTotal() <= 0) {
            return new ObjectWebDataservice(dto);
        }

        // Each element becomes a LaborContractActualTerm through json-lib's toBean; an empty array
        // sets the model's terms to an empty list.
        JSONArray jsonArrTerms = JSONArray.fromObject(XParamUtils.getString("termsStr", params));
        List<LaborContractActualTerm> listTerm = new LinkedList<LaborContractActualTerm>();
        if (jsonArrTerms != null && jsonArrTerms.size() != 0) {
            for (int index = 0; index < jsonArrTerms.size(); index++) {
                JSONObject jsonObject = jsonArrTerms.getJSONObject(index);
                listTerm.add((LaborContractActualTerm) JSONObject.toBean(jsonObject, LaborContractActualTerm.class));
            }
        }
        dto.setTerms(listTerm);

        JSONArray jsonSalaryItems = JSONArray.fromObject(XParamUtils.getString("salaryItemsStr", params));
        List<LaborContractActualSalaryItem> listSalaryItems = new LinkedList<LaborContractActualSalaryItem>();
        if (jsonSalaryItems != null && jsonSalaryItems.size() != 0) {
            for (int index = 0; index < jsonSalaryItems.size(); index++) {
                JSONObject jsonObject = jsonSalaryItems.getJSONObject(index);
                listSalaryItems.add((LaborContractActualSalaryItem) JSONObject.toBean(jsonObject, LaborContractActualSalaryItem.class));
            }
        }
        dto.setSalaryItems(listSalaryItems);

        // The whole model, rebuilt lists included, is written under its uuid inside the request
        // transaction.
        bo.update(dto.getUuid(), dto);
        return new ObjectWebDataservice(dto);

    }
}
