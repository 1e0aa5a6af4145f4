/*
 * Stores and queries EmplTermination records in the "tafhcm_pm_employment_termination" collection
 * by delegating add, update and query to MagicContentBO. The constructor binds it to the
 * MagicContentBF of the TAFHCMContext content context. The bean is registered as
 * TAFHCM_HR_EmploymentTerminationBO. init ensures indexes on code, organId, employeeId and
 * employeeCode, so lookups on those fields can use them.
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
import com.tormetra.hcm.model.pm.EmplTermination;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("TAFHCM_HR_EmploymentTerminationBO")
public class EmplTerminationBO extends MagicContentBO<EmplTermination> implements BeanInitiateInvoke {
	private final static Logger logger = LoggerFactory.getLogger(EmplTermination.class);

	@Inject
	public EmplTerminationBO(@ContentContext(context = "TAFHCMContext") MagicContentBF magicContentBF) {
		super(magicContentBF, "tafhcm_pm_employment_termination");
	}
	
	@Override
	public String add(EmplTermination termination) throws  WebOSBOException {
		return super.add(termination);
	}

	@Override
	public void update(String id, EmplTermination termination) throws WebOSBOException {
		super.update(id, termination);
	}

	/**
	 * Callers must pass a QueryImpl, since the cast to it throws ClassCastException for any other
	 * Query implementation.
	 */
	public SearchDTO<EmplTermination> search(Query<JSONDB> querys) throws  WebOSBOException {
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
	protected Class<EmplTermination> getClassConvetor() {
		return EmplTermination.class;
	}

	
}
