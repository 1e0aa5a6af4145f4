/*
 * Stores and queries Settings records in the "tafhcm_sy_settings" collection, handing add, update
 * and query to MagicContentBO. The constructor sets up the superclass with the TAFHCMContext
 * MagicContentBF. init indexes only organId, the single field this class prepares for lookups.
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
import com.tormetra.hcm.model.sy.Settings;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("TAFHCM_SettingsBO")
public class SettingsBO extends MagicContentBO<Settings> implements BeanInitiateInvoke {
	private final static Logger logger = LoggerFactory.getLogger(Settings.class);

	@Inject
	public SettingsBO(@ContentContext(context = "TAFHCMContext") MagicContentBF magicContentBF) {
		super(magicContentBF, "tafhcm_sy_settings");
	}
	
	/**
	 * Overrides without changes, so the result is exactly what super.add returns.
	 */
	@Override
	public String add(Settings settings) throws  WebOSBOException {
		return super.add(settings);
	}

	@Override
	public void update(String id, Settings settings) throws WebOSBOException {
		super.update(id, settings);
	}

	/**
	 * The cast restricts callers to QueryImpl instances, and any other Query implementation throws
	 * ClassCastException.
	 */
	public SearchDTO<Settings> search(Query<JSONDB> querys) throws  WebOSBOException {
		return super.query((QueryImpl) querys);
	}

	@Override
	public void init() {
		ensureIndex("organId");
	}

	@Override
	protected Class<Settings> getClassConvetor() {
		return Settings.class;
	}

	
}
