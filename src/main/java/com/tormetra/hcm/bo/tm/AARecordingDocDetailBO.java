/*
 * Stores detail rows for recording documents through MagicContentBO under the bean name
 * TAFHCM_AARecordingDocDetailBO. add and update hand items to the base class unchanged, and search
 * passes a query on. init requests indexes on docId, the three employee fields and organId.
 */
package com.tormetra.hcm.bo.tm;

import com.inet.xportal.nosql.web.bf.MagicContentBF;
import com.inet.xportal.nosql.web.bo.MagicContentBO;
import com.inet.xportal.nosql.web.data.SearchDTO;
import com.inet.xportal.web.context.ContentContext;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.BeanInitiateInvoke;
import com.inet.xportal.xdb.persistence.JSONDB;
import com.inet.xportal.xdb.query.Query;
import com.inet.xportal.xdb.query.impl.QueryImpl;
import com.tormetra.hcm.model.tm.AARecordingDocDetail;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("TAFHCM_AARecordingDocDetailBO")
public class AARecordingDocDetailBO extends MagicContentBO<AARecordingDocDetail> implements BeanInitiateInvoke {
	
	private static final Logger logger = LoggerFactory.getLogger(AARecordingDocDetail.class);
	
	@Inject
	public AARecordingDocDetailBO(@ContentContext(context = "TAFHCMContext") MagicContentBF bf) {
		super(bf, "tafhcm_tm_aa_recording_doc_detail");
	}
		
	@Override
	public String add(AARecordingDocDetail item) throws WebOSBOException {
		return super.add(item);
	}
		
	@Override
	public void update(String id, AARecordingDocDetail item) throws WebOSBOException {
		super.update(id, item);
	}
	
	public SearchDTO<AARecordingDocDetail> search(Query<JSONDB> query) throws WebOSBOException {
		// The query must be a QueryImpl at runtime, or the cast throws ClassCastException.
		return super.query((QueryImpl) query);
	}
	
	@Override
	public void init() {
		// Index names are strings matched against stored field names; a typo here causes no
		// compile error.
		super.ensureIndex("docId");
		super.ensureIndex("employeeId");
		super.ensureIndex("employeeCode");
		super.ensureIndex("employeeName");
		super.ensureIndex("organId");
	}
	
	@Override
	protected Class<AARecordingDocDetail> getClassConvetor() {
		return AARecordingDocDetail.class;
	}

}
