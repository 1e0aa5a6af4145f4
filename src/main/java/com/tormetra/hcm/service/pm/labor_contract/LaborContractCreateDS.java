/*
 * Creates a labor contract from the request model plus two JSON-encoded child lists. The contract
 * must belong to the caller's organization; otherwise the model is echoed back and nothing is
 * stored. The "termsStr" and "salaryItemsStr" parameters are each parsed into a JSON array and
 * converted element by element into term and salary item beans. These replace the model's lists
 * before the business object adds the record, and on success the response carries the organization
 * id rather than the saved contract.
 */
package com.tormetra.hcm.service.pm.labor_contract;

import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.interfaces.WebDataService;
import com.inet.xportal.web.util.XParamUtils;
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

/**
* Labor Contract - Create labor_contract
**/
@Named("TAFHCM_PM_LABOR_CONTRACT_CREATE")
@XPortalPageRequest(uri = "tafhcm/pm/laborcontract/create", inherit = true, transaction = true, result = "json-xstream")
@XPortalDataService(description = "Labor Contract - Create")
public class LaborContractCreateDS extends AppAbstractService {

    /**
     * Business object that persists the new contract.
     */
    @Inject
    private LaborContractBO lbBO;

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
        LaborContract dto = baseAction.getModel(LaborContract.class);

        // A model whose organId differs from the caller's organization, or is null, is returned
        // unchanged without calling add, so the client gets its own data back rather than an
        // error.
        if (subFirmId.equals(dto.getOrganId()) == false) {
            return new ObjectWebDataservice(dto);
        }

        // Each element becomes a bean through json-lib's JSONObject.toBean, which maps JSON keys
        // to bean properties; an empty array "[]" gives an empty list.
        JSONArray jsonArrTerms = JSONArray.fromObject(XParamUtils.getString("termsStr", params));
        List<LaborContractActualTerm> listTerm = new LinkedList<LaborContractActualTerm>();
        if (jsonArrTerms != null && jsonArrTerms.size() != 0) {
            for (int index = 0; index < jsonArrTerms.size(); index++) {
                JSONObject jsonObject = jsonArrTerms.getJSONObject(index);
                listTerm.add((LaborContractActualTerm) JSONObject.toBean(jsonObject,
                        LaborContractActualTerm.class));
            }
        }
        // The list is always set, even when empty, so anything bound into terms by getModel is
        // replaced.
        dto.setTerms(listTerm);

        JSONArray jsonSalaryItems = JSONArray.fromObject(XParamUtils.getString("salaryItemsStr", params));
        List<LaborContractActualSalaryItem> listSalaryItems = new LinkedList<LaborContractActualSalaryItem>();
        if (jsonSalaryItems != null && jsonSalaryItems.size() != 0) {
            for (int index = 0; index < jsonSalaryItems.size(); index++) {
                JSONObject jsonObject = jsonSalaryItems.getJSONObject(index);
                listSalaryItems.add((LaborContractActualSalaryItem) JSONObject.toBean(jsonObject,
                        LaborContractActualSalaryItem.class));
            }
        }
        dto.setSalaryItems(listSalaryItems);

        // Runs inside the request transaction set by transaction = true on the page request
        // annotation.
        lbBO.add(dto);

        return new ObjectWebDataservice(subFirmId);
    }
}
