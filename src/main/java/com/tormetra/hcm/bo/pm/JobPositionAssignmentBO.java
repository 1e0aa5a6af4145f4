/*
 * Persists and searches JobPositionAssignment records in the "tafhcm_pm_job_position_assignment"
 * collection. Every operation is delegated to MagicContentBO, using the MagicContentBF injected
 * from the TAFHCMContext content context. The bean name is TAFHCM_HR_JobAssignmentBO. init indexes
 * only code and organId, so unlike the termination and transaction classes there is no employee
 * index here.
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
import com.tormetra.hcm.model.pm.JobPositionAssignment;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("TAFHCM_HR_JobAssignmentBO")
public class JobPositionAssignmentBO extends MagicContentBO<JobPositionAssignment> implements BeanInitiateInvoke {
	private final static Logger logger = LoggerFactory.getLogger(JobPositionAssignment.class);

	@Inject
	public JobPositionAssignmentBO(@ContentContext(context = "TAFHCMContext") MagicContentBF magicContentBF) {
		super(magicContentBF, "tafhcm_pm_job_position_assignment");
	}
	
	@Override
	public String add(JobPositionAssignment assignment) throws  WebOSBOException {
		return super.add(assignment);
	}

	@Override
	public void update(String id, JobPositionAssignment assignment) throws WebOSBOException {
		super.update(id, assignment);
	}

	/**
	 * A QueryImpl is required at runtime: the declared parameter accepts any Query<JSONDB>, but
	 * the cast throws ClassCastException for other implementations.
	 */
	public SearchDTO<JobPositionAssignment> search(Query<JSONDB> querys) throws  WebOSBOException {
		return super.query((QueryImpl) querys);
	}

	@Override
	public void init() {
		ensureIndex("code");
		ensureIndex("organId");
	}

	@Override
	protected Class<JobPositionAssignment> getClassConvetor() {
		return JobPositionAssignment.class;
	}

	
}
