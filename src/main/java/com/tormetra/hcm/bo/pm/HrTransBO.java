/*
 * Stores and queries HrTrans records in the "tafhcm_pm_hr_trans" collection, and each public
 * method passes straight through to MagicContentBO. The constructor gives the superclass the
 * TAFHCMContext MagicContentBF and the collection name. init, the BeanInitiateInvoke hook, indexes
 * code, organId, employeeId and employeeCode, and getClassConvetor hands HrTrans.class to the
 * superclass.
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
import com.tormetra.hcm.model.pm.HrTrans;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("TAFHCM_HR_HRTransBO")
public class HrTransBO extends MagicContentBO<HrTrans> implements BeanInitiateInvoke {
	private final static Logger logger = LoggerFactory.getLogger(HrTrans.class);

	@Inject
	public HrTransBO(@ContentContext(context = "TAFHCMContext") MagicContentBF magicContentBF) {
		super(magicContentBF, "tafhcm_pm_hr_trans");
	}
	
	/**
	 * Adds nothing to the superclass behaviour, so the String it returns is the one super.add
	 * produces.
	 */
	@Override
	public String add(HrTrans hrTrans) throws  WebOSBOException {
		return super.add(hrTrans);
	}

	@Override
	public void update(String id, HrTrans data) throws WebOSBOException {
		super.update(id, data);
	}

	/**
	 * Only QueryImpl instances are accepted, because the cast makes any other Query type fail with
	 * ClassCastException.
	 */
	public SearchDTO<HrTrans> search(Query<JSONDB> querys) throws  WebOSBOException {
		return super.query((QueryImpl) querys);
	}

	@Override
	public void init() {
		ensureIndex("code");
		ensureIndex("organId");
		ensureIndex("employeeId");
		ensureIndex("employeeCode");
	}

	@Override
	protected Class<HrTrans> getClassConvetor() {
		return HrTrans.class;
	}

	
}
