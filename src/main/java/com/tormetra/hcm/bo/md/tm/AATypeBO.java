/*
 * Stores and queries AAType records in the "tafhcm_md_aa_type" collection by handing each
 * operation to MagicContentBO. The constructor fixes both the collection name and the
 * MagicContentBF injected from the TAFHCMContext content context. init adds indexes on four
 * fields, and getClassConvetor supplies AAType.class to the superclass.
 */
package com.tormetra.hcm.bo.md.tm;

import com.inet.xportal.nosql.web.bf.MagicContentBF;
import com.inet.xportal.nosql.web.bo.MagicContentBO;
import com.inet.xportal.nosql.web.data.SearchDTO;
import com.inet.xportal.web.context.ContentContext;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.BeanInitiateInvoke;
import com.inet.xportal.xdb.persistence.JSONDB;
import com.inet.xportal.xdb.query.Query;
import com.inet.xportal.xdb.query.impl.QueryImpl;
import com.tormetra.hcm.model.md.tm.AAType;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("TAFHCM_AATypeBO")
public class AATypeBO extends MagicContentBO<AAType> implements BeanInitiateInvoke {
	private final static Logger logger = LoggerFactory.getLogger(AAType.class);

	@Inject
	public AATypeBO(@ContentContext(context = "TAFHCMContext") MagicContentBF magicContentBF) {
		super(magicContentBF, "tafhcm_md_aa_type");
	}
	
	/**
	 * Overrides only to delegate, so the returned String is whatever super.add yields.
	 */
	@Override
	public String add(AAType aaType) throws  WebOSBOException {
		return super.add(aaType);
	}

	@Override
	public void update(String id, AAType data) throws WebOSBOException {
		super.update(id, data);
	}

	/**
	 * The argument must be a QueryImpl, because the cast throws ClassCastException for any other
	 * Query implementation before the query runs.
	 */
	public SearchDTO<AAType> search(Query<JSONDB> querys) throws  WebOSBOException {
		return super.query((QueryImpl) querys);
	}

	@Override
	public void init() {
		ensureIndex("code");
		ensureIndex("name");
		ensureIndex("nameOther");
		ensureIndex("organId");
	}

	@Override
	protected Class<AAType> getClassConvetor() {
		return AAType.class;
	}

	
}
