/*
 * Stores and queries SystemData records in the "tafhcm_sy_system_data" collection, delegating each
 * operation to MagicContentBO. The constructor builds the superclass from the TAFHCMContext
 * MagicContentBF and the collection name. init indexes code, name, dataCategory and inactive, and
 * getClassConvetor gives SystemData.class to the superclass.
 */
package com.tormetra.hcm.bo.sy;

import com.inet.xportal.nosql.web.bf.MagicContentBF;
import com.inet.xportal.nosql.web.bo.MagicContentBO;
import com.inet.xportal.nosql.web.data.SearchDTO;
import com.inet.xportal.web.context.ContentContext;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.BeanInitiateInvoke;
import com.inet.xportal.xdb.persistence.JSONDB;
import com.inet.xportal.xdb.query.Query;
import com.inet.xportal.xdb.query.impl.QueryImpl;
import com.tormetra.hcm.model.sy.SystemData;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("TAFHCM_SystemDataBO")
public class SystemDataBO extends MagicContentBO<SystemData> implements BeanInitiateInvoke {
	private final static Logger logger = LoggerFactory.getLogger(SystemData.class);

	@Inject
	public SystemDataBO(@ContentContext(context = "TAFHCMContext") MagicContentBF magicContentBF) {
		super(magicContentBF, "tafhcm_sy_system_data");
	}
	
	/**
	 * The result is the String from the superclass add, passed back unchanged.
	 */
	@Override
	public String add(SystemData systemData) throws  WebOSBOException {
		return super.add(systemData);
	}

	@Override
	public void update(String id, SystemData systemData) throws WebOSBOException {
		super.update(id, systemData);
	}

	/**
	 * Works only with a QueryImpl, because any other Query implementation makes the cast throw
	 * ClassCastException.
	 */
	public SearchDTO<SystemData> search(Query<JSONDB> querys) throws  WebOSBOException {
		return super.query((QueryImpl) querys);
	}

	@Override
	public void init() {
		ensureIndex("code");
		ensureIndex("name");
		ensureIndex("dataCategory");
		ensureIndex("inactive");
	}

	@Override
	protected Class<SystemData> getClassConvetor() {
		return SystemData.class;
	}

	
}
