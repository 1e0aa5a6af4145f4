/*
 * Persists Employee records in the tafhcm_md_employee collection through the factory injected
 * under TAFHCMContext. add and update pass straight to MagicContentBO, search narrows the query
 * for the parent's query method, and init declares the lookup indexes.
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
import com.tormetra.hcm.model.md.employee.Employee;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("TAFHCM_EmployeeBO")
public class EmployeeBO extends MagicContentBO<Employee> implements BeanInitiateInvoke {

	private static final Logger logger = LoggerFactory.getLogger(Employee.class);

	@Inject
	public EmployeeBO(@ContentContext(context = "TAFHCMContext") MagicContentBF bf) {
		super(bf, "tafhcm_md_employee");
	}

	@Override
	public String add(Employee _object) throws WebOSBOException {
		return super.add(_object);
	}

	@Override
	public void update(String id, Employee _object) throws WebOSBOException {
		super.update(id, _object);
	}

	/**
	 * The cast to QueryImpl throws ClassCastException for any other Query implementation, so
	 * callers must pass a QueryImpl.
	 */
	public SearchDTO<Employee> search(Query<JSONDB> queryBO) throws WebOSBOException {
		return super.query((QueryImpl) queryBO);
	}

	/**
	 * Dotted paths such as jobInfo.orgunitId index fields inside the nested jobInfo object rather
	 * than top-level fields.
	 */
	public void init() {
		this.ensureIndex("code");
		this.ensureIndex("fullName");
		this.ensureIndex("jobInfo.orgunitId");
		this.ensureIndex("jobInfo.orgunitCode");
		this.ensureIndex("jobInfo.orgunitName");	
		this.ensureIndex("organId");
	}

	/**
	 * Gives the parent Employee.class as the type for converting stored documents.
	 */
	protected Class<Employee> getClassConvetor() {
		return Employee.class;
	}
}
