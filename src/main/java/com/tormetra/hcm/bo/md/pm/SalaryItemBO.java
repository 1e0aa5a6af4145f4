/*
 * Keeps SalaryItem records in tafhcm_md_salary_item through the TAFHCMContext factory. add and
 * update forward to MagicContentBO unchanged, search requires a QueryImpl because it casts before
 * calling the parent's query, and init declares indexes on four fields.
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
import com.tormetra.hcm.model.md.pm.SalaryItem;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("TAFHCM_SalaryItemBO")
public class SalaryItemBO extends MagicContentBO<SalaryItem> implements BeanInitiateInvoke {

	private static final Logger logger = LoggerFactory.getLogger(SalaryItem.class);

	@Inject
	public SalaryItemBO(@ContentContext(context = "TAFHCMContext") MagicContentBF bf) {
		// Collection name the parent uses for every read and write by this bean.
		super(bf, "tafhcm_md_salary_item");
	}

	@Override
	public String add(SalaryItem _object) throws WebOSBOException {
		return super.add(_object);
	}

	@Override
	public void update(String id, SalaryItem _object) throws WebOSBOException {
		super.update(id, _object);
	}

	public SearchDTO<SalaryItem> search(Query<JSONDB> queryBO) throws WebOSBOException {
		// Passing any Query that is not a QueryImpl fails here with ClassCastException.
		return super.query((QueryImpl) queryBO);
	}

	/**
	 * Indexes the same four fields as JobTypeBO.
	 */
	public void init() {
		this.ensureIndex("code");
		this.ensureIndex("name");
		this.ensureIndex("nameOther");
		this.ensureIndex("organId");	
	}

	/**
	 * Supplies SalaryItem.class as the type for converting results.
	 */
	protected Class<SalaryItem> getClassConvetor() {
		return SalaryItem.class;
	}
}
