/*
 * Persists Orgunit records in tafhcm_md_orgunit through the TAFHCMContext factory. Writes and
 * searches delegate to MagicContentBO, with search first casting the query to QueryImpl, and init
 * adds indexes that include the parent reference fields alongside code, name, nameOther and
 * organId.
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
import com.tormetra.hcm.model.md.pm.Orgunit;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("TAFHCM_OrgunitBO")
public class OrgunitBO extends MagicContentBO<Orgunit> implements BeanInitiateInvoke {

	private static final Logger logger = LoggerFactory.getLogger(Orgunit.class);

	@Inject
	public OrgunitBO(@ContentContext(context = "TAFHCMContext") MagicContentBF bf) {
		// Selects the collection that the parent's add, update and query calls operate on.
		super(bf, "tafhcm_md_orgunit");
	}

	@Override
	public String add(Orgunit _object) throws WebOSBOException {
		return super.add(_object);
	}

	@Override
	public void update(String id, Orgunit _object) throws WebOSBOException {
		super.update(id, _object);
	}

	public SearchDTO<Orgunit> search(Query<JSONDB> queryBO) throws WebOSBOException {
		// Throws ClassCastException unless the query is a QueryImpl.
		return super.query((QueryImpl) queryBO);
	}

	/**
	 * parentCode, parentId and parentName are indexed alongside the org unit's own fields, so
	 * queries on the stored parent reference also have an index.
	 */
	public void init() {
		this.ensureIndex("code");
		this.ensureIndex("name");
		this.ensureIndex("nameOther");
		this.ensureIndex("parentCode");
		this.ensureIndex("parentId");
		this.ensureIndex("parentName");
		this.ensureIndex("organId");
	}

	/**
	 * Result type the parent converts documents into.
	 */
	protected Class<Orgunit> getClassConvetor() {
		return Orgunit.class;
	}
}
