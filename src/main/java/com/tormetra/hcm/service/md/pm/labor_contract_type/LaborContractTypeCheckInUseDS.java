/*
 * Reports whether a labor contract type is referenced by any labor contract in the caller's
 * organization. The query runs against LaborContractBO and matches the contract's
 * laborContractTypeId and laborContractTypeCode fields. Any non-zero total produces an in-use
 * CheckingInUseResult with message id E_CODE_IN_USE, returned as JSON. No transaction is declared,
 * since nothing is written.
 */
package com.tormetra.hcm.service.md.pm.labor_contract_type;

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

@Named("TAFHCM_MD_LABOR_CONTRACT_TYPE_CHECK_IN_USE")
@XPortalDataService(description = "Labor Contract Type - Check in Use")
@XPortalPageRequest(uri = "tafhcm/md/laborcontracttype/checkinuse", inherit = true, result = "json-xstream")
public class LaborContractTypeCheckInUseDS extends AppAbstractService {
	
	@Inject
	private LaborContractBO laborContractBO;
	
	@Override
	protected WebDataService service(SiteDataModel model, SubFirmProfile subFirmProfile, AbstractBaseAction action, Map<String, Object> parameters) throws WebOSBOException {
		String organiId = subFirmProfile.getOrganiId();

		// Empty defaults mean "no filter". If both are missing, the check reduces to whether the
		// organization has any labor contract at all.
		String uuid = XParamUtils.getString("uuid", parameters, "");
		String code = XParamUtils.getString("code", parameters, "");
		
		Query query = new QueryImpl();
		
		query.field("organId").equal(organiId);
		
		// These are top-level fields of the contract, unlike the terms-nested fields used to check
		// whether a term is in use. Given both uuid and code, each condition must hold.
		if(!uuid.equals("")) {
			query.field("laborContractTypeId").equal(uuid);
		}
		
		if(!code.equals("")) {
			query.field("laborContractTypeCode").equal(code);
		}
		
		// Existence is all that is asked, so at most one row is requested.
		query.limit(1);
		
		SearchDTO searchDTO = laborContractBO.search(query);
		
		CheckingInUseResult result = new CheckingInUseResult();
		result.setInUse(false);
		result.setMessageId("");
		result.setRemark("");
		
		// A null result counts as not in use and keeps the false defaults set above. A total of 3,
		// for example, gives inUse true with the E_CODE_IN_USE message and remark.
		if(searchDTO != null && searchDTO.getTotal() != 0) {
			result.setInUse(true);
			result.setMessageId("E_CODE_IN_USE");
			result.setRemark("This code is in use by a labor contract.");
		}
		
		return new ObjectWebDataservice(result);
	}

}
