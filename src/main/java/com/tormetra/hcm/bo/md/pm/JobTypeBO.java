/*
 * Keeps JobType records in tafhcm_md_job_type using the shared TAFHCMContext factory; add and
 * update add nothing beyond the parent, search requires a QueryImpl, and init indexes four fields.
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
import com.tormetra.hcm.model.md.pm.JobType;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("TAFHCM_JobTypeBO")
public class JobTypeBO extends MagicContentBO<JobType> implements BeanInitiateInvoke {

	private static final Logger logger = LoggerFactory.getLogger(JobType.class);

	@Inject
	public JobTypeBO(@ContentContext(context = "TAFHCMContext") MagicContentBF bf) {
		// Collection name; changing it makes this bean read and write a different collection.
		super(bf, "tafhcm_md_job_type");
	}

	@Override
	public String add(JobType _object) throws WebOSBOException {
		return super.add(_object);
	}

	@Override
	public void update(String id, JobType _object) throws WebOSBOException {
		super.update(id, _object);
	}

	public SearchDTO<JobType> search(Query<JSONDB> queryBO) throws WebOSBOException {
		// A Query of any other class fails this cast with ClassCastException.
		return super.query((QueryImpl) queryBO);
	}

	/**
	 * The indexed set matches LaborContractTermBO, LaborContractTypeBO and SalaryItemBO, with no
	 * org-unit or parent fields.
	 */
	public void init() {
		this.ensureIndex("code");
		this.ensureIndex("name");
		this.ensureIndex("nameOther");
		this.ensureIndex("organId");
	}

	/**
	 * Converter type handed to the parent.
	 */
	protected Class<JobType> getClassConvetor() {
		return JobType.class;
	}
}
