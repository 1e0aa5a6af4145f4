/*
 * Stores LaborContractType records in tafhcm_md_labor_contract_type via the TAFHCMContext factory.
 * add and update hand their arguments unchanged to MagicContentBO, search casts the query to
 * QueryImpl before calling the parent's query, and init declares indexes on the code, name,
 * nameOther and organId fields.
 */
package com.tormetra.hcm.bo.md.pm;

import com.inet.xportal.nosql.web.bf.MagicContentBF;
import com.inet.xportal.nosql.web.bo.MagicContentBO;
import com.inet.xportal.nosql.web.data.SearchDTO;
import com.inet.xportal.web.context.ContentContext;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.BeanInitiateInvoke;
import com.inet.xportal.xdb.persistence.JSONDB;
import com.inet.xportal.xdb.query.Query;
import com.inet.xportal.xdb.query.impl.QueryImpl;
import com.tormetra.hcm.model.md.pm.LaborContractType;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("TAFHCM_LaborContractTypeBO")
public class LaborContractTypeBO extends MagicContentBO<LaborContractType> implements BeanInitiateInvoke {

	private static final Logger logger = LoggerFactory.getLogger(LaborContractType.class);

	@Inject
	public LaborContractTypeBO(@ContentContext(context = "TAFHCMContext") MagicContentBF bf) {
		// This collection name is what separates these records from the contract terms, which use
		// the same indexed field names.
		super(bf, "tafhcm_md_labor_contract_type");
	}

	@Override
	public String add(LaborContractType _object) throws WebOSBOException {
		return super.add(_object);
	}

	@Override
	public void update(String id, LaborContractType _object) throws WebOSBOException {
		super.update(id, _object);
	}

	public SearchDTO<LaborContractType> search(Query<JSONDB> queryBO) throws WebOSBOException {
		// A non-QueryImpl argument throws ClassCastException here.
		return super.query((QueryImpl) queryBO);
	}

	/**
	 * Same four indexed fields as LaborContractTermBO.
	 */
	public void init() {
		this.ensureIndex("code");
		this.ensureIndex("name");
		this.ensureIndex("nameOther");
		this.ensureIndex("organId");
	}

	/**
	 * Conversion target the parent uses for results.
	 */
	protected Class<LaborContractType> getClassConvetor() {
		return LaborContractType.class;
	}
}
