/*
 * Stores and queries BIDataSample items through the generic MagicContentBO base class, bound to
 * one named collection. add and update pass straight through to the base class. search adapts a
 * Query to the base query call, and init asks for indexes on four fields. The class is the
 * injectable bean named TAFHCM_BIDataSampleBO.
 */
package com.tormetra.hcm.bo.test;

import com.inet.xportal.nosql.web.bf.MagicContentBF;
import com.inet.xportal.nosql.web.bo.MagicContentBO;
import com.inet.xportal.nosql.web.data.SearchDTO;
import com.inet.xportal.web.context.ContentContext;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.BeanInitiateInvoke;
import com.inet.xportal.xdb.persistence.JSONDB;
import com.inet.xportal.xdb.query.Query;
import com.inet.xportal.xdb.query.impl.QueryImpl;
import com.tormetra.hcm.model.test.BIDataSample;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("TAFHCM_BIDataSampleBO")
public class BIDataSampleBO extends MagicContentBO<BIDataSample> implements BeanInitiateInvoke {
	/**
	 * Logs under the model class's name rather than this class's name.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BIDataSample.class);

	@Inject
	public BIDataSampleBO(@ContentContext(context = "TAFHCMContext") MagicContentBF bf) {
		super(bf, "tafhcm_test_bi_data");
	}

	@Override
	public String add(BIDataSample item) throws WebOSBOException {
		return super.add(item);
	}

	@Override
	public void update(String id, BIDataSample item) throws WebOSBOException {
		super.update(id, item);
	}

	/**
	 * The argument must be a QueryImpl at runtime; any other Query implementation makes the cast
	 * throw ClassCastException.
	 */
	public SearchDTO<BIDataSample> search(Query<JSONDB> query) throws WebOSBOException {
		return super.query((QueryImpl) query);
	}

	@Override
	public void init() {
		super.ensureIndex("dataCategory");
		super.ensureIndex("code");
		super.ensureIndex("name");
		super.ensureIndex("organId");
	}

	@Override
	protected Class<BIDataSample> getClassConvetor() {
		return BIDataSample.class;
	}
}
