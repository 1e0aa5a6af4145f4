/*
 * Persists JobPosition records in the tafhcm_md_job_position collection via the TAFHCMContext
 * factory, following the same pattern as the other business objects in this package: add and
 * update delegate unchanged, search casts and then queries, and init sets up indexes.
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
import com.tormetra.hcm.model.md.pm.JobPosition;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("TAFHCM_JobPositionBO")
public class JobPositionBO extends MagicContentBO<JobPosition> implements BeanInitiateInvoke {

	private static final Logger logger = LoggerFactory.getLogger(JobPosition.class);

	@Inject
	public JobPositionBO(@ContentContext(context = "TAFHCMContext") MagicContentBF bf) {
		// The second argument picks the collection this bean reads and writes.
		super(bf, "tafhcm_md_job_position");
	}

	@Override
	public String add(JobPosition _object) throws WebOSBOException {
		return super.add(_object);
	}

	@Override
	public void update(String id, JobPosition _object) throws WebOSBOException {
		super.update(id, _object);
	}

	public SearchDTO<JobPosition> search(Query<JSONDB> queryBO) throws WebOSBOException {
		// Only QueryImpl arguments work; any other Query type fails the cast with
		// ClassCastException.
		return super.query((QueryImpl) queryBO);
	}

	/**
	 * Unlike EmployeeBO, orgunitId, orgunitCode and orgunitName sit at the top level of the
	 * document rather than under jobInfo, so they are indexed without a path prefix.
	 */
	public void init() {
		this.ensureIndex("code");
		this.ensureIndex("name");
		this.ensureIndex("nameOther");
		this.ensureIndex("orgunitId");
		this.ensureIndex("orgunitCode");
		this.ensureIndex("orgunitName");
		this.ensureIndex("organId");
	}

	/**
	 * Maps results onto JobPosition.class.
	 */
	protected Class<JobPosition> getClassConvetor() {
		return JobPosition.class;
	}
}
