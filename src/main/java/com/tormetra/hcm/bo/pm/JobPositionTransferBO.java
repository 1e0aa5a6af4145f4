/*
 * Persists and searches JobPositionTransfer records in the "tafhcm_pm_job_position_transfer"
 * collection through MagicContentBO. The constructor gives the superclass the TAFHCMContext
 * MagicContentBF and the collection name. add and update override the superclass only to call it
 * unchanged, search narrows the query to QueryImpl, and init indexes code and organId.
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
import com.tormetra.hcm.model.pm.JobPositionTransfer;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("TAFHCM_PM_JobPositionTransferBO")
public class JobPositionTransferBO extends MagicContentBO<JobPositionTransfer> implements BeanInitiateInvoke {
	private final static Logger logger = LoggerFactory.getLogger(JobPositionTransfer.class);

	@Inject
	public JobPositionTransferBO(@ContentContext(context = "TAFHCMContext") MagicContentBF magicContentBF) {
		super(magicContentBF, "tafhcm_pm_job_position_transfer");
	}
	
	@Override
	public String add(JobPositionTransfer transfer) throws  WebOSBOException {
		return super.add(transfer);
	}

	@Override
	public void update(String id, JobPositionTransfer transfer) throws WebOSBOException {
		super.update(id, transfer);
	}

	/**
	 * A Query that is not a QueryImpl fails here with ClassCastException rather than inside the
	 * superclass query method.
	 */
	public SearchDTO<JobPositionTransfer> search(Query<JSONDB> querys) throws  WebOSBOException {
		return super.query((QueryImpl) querys);
	}

	@Override
	public void init() {
		ensureIndex("code");
		ensureIndex("organId");
	}

	@Override
	protected Class<JobPositionTransfer> getClassConvetor() {
		return JobPositionTransfer.class;
	}

	
}
