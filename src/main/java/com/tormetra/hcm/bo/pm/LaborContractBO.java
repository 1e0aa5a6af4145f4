/*
 * Stores and queries LaborContract records in the "tafhcm_pm_labor_contract" collection by
 * delegating add, update and query to MagicContentBO, which the constructor sets up with the
 * TAFHCMContext MagicContentBF. init indexes the contract number together with the organisation
 * and employee id, code and name fields, seven in all. A static map pairs the child keys terms and
 * salaryItems with two item classes and is filled once when the class is initialised.
 */
package com.tormetra.hcm.bo.pm;

import com.inet.xportal.nosql.web.bf.MagicContentBF;
import com.inet.xportal.nosql.web.bo.MagicContentBO;
import com.inet.xportal.nosql.web.data.SearchDTO;
import com.inet.xportal.web.context.ContentContext;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.BeanInitiateInvoke;
import com.inet.xportal.xdb.persistence.JSONDB;
import com.inet.xportal.xdb.query.Query;
import com.inet.xportal.xdb.query.impl.QueryImpl;
import com.tormetra.hcm.model.pm.LaborContract;
import com.tormetra.hcm.model.pm.LaborContractActualSalaryItem;
import com.tormetra.hcm.model.pm.LaborContractActualTerm;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("TAFHCM_HR_LaborContractBO")
public class LaborContractBO extends MagicContentBO<LaborContract> implements BeanInitiateInvoke {
	private final static Logger logger = LoggerFactory.getLogger(LaborContract.class);

	@Inject
	public LaborContractBO(@ContentContext(context = "TAFHCMContext") MagicContentBF magicContentBF) {
		super(magicContentBF, "tafhcm_pm_labor_contract");
	}
	
	@Override
	public String add(LaborContract laborContract) throws  WebOSBOException {
		return super.add(laborContract);
	}

	@Override
	public void update(String id, LaborContract data) throws WebOSBOException {
		super.update(id, data);
	}

	/**
	 * Only a QueryImpl works here, because any other Query implementation makes the cast throw
	 * ClassCastException.
	 */
	public SearchDTO<LaborContract> search(Query<JSONDB> querys) throws  WebOSBOException {
		return super.query((QueryImpl) querys);
	}

	@Override
	public void init() {
		ensureIndex("contractNo");
		ensureIndex("organId");
		ensureIndex("organCode");
		ensureIndex("organName");
		ensureIndex("employeeId");
		ensureIndex("employeeCode");
		ensureIndex("employeeName");
	}

	@Override
	protected Class<LaborContract> getClassConvetor() {
		return LaborContract.class;
	}
	/**
	 * Because the map is static and package-private, one map is shared by all instances and by
	 * other classes in the package. Its two entries come from the static block below.
	 */
	static Map<String, Class<?>> childrenConvert = new HashMap<>();
	static {
		childrenConvert.put("terms", LaborContractActualTerm.class);
		childrenConvert.put("salaryItems", LaborContractActualSalaryItem.class);
	}
	
}
