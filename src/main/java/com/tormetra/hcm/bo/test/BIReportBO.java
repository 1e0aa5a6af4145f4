/*
 * Persists and searches BIReport items in their own collection through MagicContentBO, with the
 * same shape as the BI data sample store. add and update pass through unchanged, search downcasts
 * its query, and init sets up indexes on code, name, nameOther and organId.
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
import com.tormetra.hcm.model.test.BIReport;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("TAFHCM_BIReportBO")
public class BIReportBO extends MagicContentBO<BIReport> implements BeanInitiateInvoke {
	private static final Logger logger = LoggerFactory.getLogger(BIReport.class);

	@Inject
	public BIReportBO(@ContentContext(context = "TAFHCMContext") MagicContentBF bf) {
		super(bf, "tafhcm_test_bi_report");
	}

	@Override
	public String add(BIReport item) throws WebOSBOException {
		return super.add(item);
	}

	@Override
	public void update(String id, BIReport item) throws WebOSBOException {
		super.update(id, item);
	}

	public SearchDTO<BIReport> search(Query<JSONDB> query) throws WebOSBOException {
		// Only a QueryImpl may be passed; any other Query implementation fails the cast with
		// ClassCastException.
		return super.query((QueryImpl) query);
	}

	@Override
	public void init() {
		// Index names are plain strings, so the compiler does not catch a renamed model field; a
		// rename needs a matching change here.
		super.ensureIndex("code");
		super.ensureIndex("name");
		super.ensureIndex("nameOther");
		super.ensureIndex("organId");
	}

	@Override
	protected Class<BIReport> getClassConvetor() {
		return BIReport.class;
	}
}
