/*
 * Stores recording documents through MagicContentBO and adds addEmployee to the pass-through add,
 * update and search. addEmployee loads a document by uuid, appends one employee to its embedded
 * list and writes the whole document back. Lookups by bean name must use
 * TAFHCM_AARecordingDocMasterBO, which differs from the class name.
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
import com.tormetra.hcm.model.tm.AARecordingDoc;
import com.tormetra.hcm.model.tm.AARecordingDocEmployee;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("TAFHCM_AARecordingDocMasterBO")
public class AARecordingDocBO extends MagicContentBO<AARecordingDoc> implements BeanInitiateInvoke {
	
	private static final Logger logger = LoggerFactory.getLogger(AARecordingDoc.class);
	
	@Inject
	public AARecordingDocBO(@ContentContext(context = "TAFHCMContext") MagicContentBF bf) {
		super(bf, "tafhcm_tm_aa_recording_doc");
	}
	
	@Override
	public String add(AARecordingDoc item) throws WebOSBOException {
		return super.add(item);
	}
	
	@Override
	public void update(String id, AARecordingDoc item) throws WebOSBOException {
		super.update(id, item);
	}

	public SearchDTO<AARecordingDoc> search(Query<JSONDB> query) throws WebOSBOException {
		return super.query((QueryImpl) query);
	}

	public void addEmployee(String docId, AARecordingDocEmployee employee) throws WebOSBOException {
		// Matches the uuid field against docId; search then downcasts the query back to QueryImpl.
		List<AARecordingDoc> items = this.search((Query<JSONDB>) new QueryImpl().field("uuid").equal(docId)).getItems();
		// no document with this id
		if (items == null || items.isEmpty()) return;
		// If several documents share the uuid, only the first one returned is changed.
		AARecordingDoc item = items.get(0);
		if (item == null) return;
		List<AARecordingDocEmployee> list = item.getEmployees();
		// There is no duplicate check, so a document with 2 employees holds 3 after one call, and
		// 4 if the same employee is added again.
		if (list != null) list.add(employee);
		else {
			list = new ArrayList<>();
			list.add(employee);
		}
		item.setEmployees(list);
		// Calls super.update directly, so any logic added later to this class's update override
		// would not run here.
		super.update(docId, item);
	}

	@Override
	protected Class<AARecordingDoc> getClassConvetor() {
		return AARecordingDoc.class;
	}

	@Override
	public void init() {
		super.ensureIndex("orgunitId");
		super.ensureIndex("orgunitCode");
		super.ensureIndex("orgunitName");
		super.ensureIndex("description");
		super.ensureIndex("docReference");
		super.ensureIndex("organId");
	}

}
