/*
 * Stores LaborContractTerm records in tafhcm_md_labor_contract_term through the factory qualified
 * as TAFHCMContext. Every method except init only delegates to MagicContentBO; search narrows the
 * generic query to QueryImpl first, and init requests indexes on four fields.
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
import com.tormetra.hcm.model.md.pm.LaborContractTerm;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("TAFHCM_LaborContractTermBO")
public class LaborContractTermBO extends MagicContentBO<LaborContractTerm> implements BeanInitiateInvoke {

	private static final Logger logger = LoggerFactory.getLogger(LaborContractTerm.class);

	@Inject
	public LaborContractTermBO(@ContentContext(context = "TAFHCMContext") MagicContentBF bf) {
		// The second argument selects the collection this bean reads and writes.
		super(bf, "tafhcm_md_labor_contract_term");
	}

	@Override
	public String add(LaborContractTerm _object) throws WebOSBOException {
		return super.add(_object);
	}

	@Override
	public void update(String id, LaborContractTerm _object) throws WebOSBOException {
		super.update(id, _object);
	}

	public SearchDTO<LaborContractTerm> search(Query<JSONDB> queryBO) throws WebOSBOException {
		// Callers must supply a QueryImpl or this cast throws ClassCastException.
		return super.query((QueryImpl) queryBO);
	}

	/**
	 * organId is indexed here, as in each business object in this package.
	 */
	public void init() {
		this.ensureIndex("code");
		this.ensureIndex("name");
		this.ensureIndex("nameOther");
		this.ensureIndex("organId");	
	}

	/**
	 * Tells the parent to convert documents into LaborContractTerm.
	 */
	protected Class<LaborContractTerm> getClassConvetor() {
		return LaborContractTerm.class;
	}
}
