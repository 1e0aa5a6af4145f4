/*
 * Searches the caller's organization for job positions matching any combination of uuid, code,
 * name, nameOther, orgunitId, orgunitCode and inactive. Parameters are read with defaults and
 * turned into equality conditions on a single query that always pins organId. The job position
 * business object runs it, and its SearchDTO, or an empty one, goes back as JSON.
 */
package com.tormetra.hcm.service.md.pm.job_position;

import com.inet.xportal.nosql.web.data.SearchDTO;
import com.inet.xportal.nosql.web.model.SiteDataModel;
import com.inet.xportal.nosql.web.model.SubFirmProfile;
import com.inet.xportal.web.action.AbstractBaseAction;
import com.inet.xportal.web.annotation.XPortalDataService;
import com.inet.xportal.web.annotation.XPortalPageRequest;
import com.inet.xportal.web.exception.WebOSBOException;
import com.inet.xportal.web.interfaces.ObjectWebDataservice;
import com.inet.xportal.web.interfaces.WebDataService;
import com.inet.xportal.web.util.XParamUtils;
import com.inet.xportal.xdb.query.Query;
import com.inet.xportal.xdb.query.impl.QueryImpl;
import com.tormetra.hcm.bo.md.pm.JobPositionBO;
import com.tormetra.hcm.service.AppAbstractService;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@Named("TAFHCM_MD_JOB_POSITION_SEARCH")
@XPortalDataService(description = "Job Position - Search")
@XPortalPageRequest(uri = "tafhcm/md/jobposition/search", inherit = true, result = "json-xstream")
public class JobPositionSearchDS extends AppAbstractService {

    @Inject
    private JobPositionBO bo;

    public JobPositionSearchDS() {
        super();
    }

    @Override
    protected WebDataService service(SiteDataModel request, SubFirmProfile profile, AbstractBaseAction action,
                                     Map<String, Object> params) throws WebOSBOException {

        String organId = profile.getOrganiId();
        String uuid = XParamUtils.getString("uuid", params, "");
        String code = XParamUtils.getString("code", params, "");
        String name = XParamUtils.getString("name", params, "");
        String nameOther = XParamUtils.getString("nameOther", params, "");
        String orgunitId = XParamUtils.getString("orgunitId", params, "");
        String orgunitCode = XParamUtils.getString("orgunitCode", params, "");
        Boolean inactive = XParamUtils.getBoolean("inactive", params, null);

        Query query = new QueryImpl();
        // The organization filter is added unconditionally, so even a request with no parameters
        // returns only this organization's positions.
        query.field("organId").equal(organId);

        // Every condition below is combined with the others; for example code "P01" plus inactive
        // true returns only records with inactive true whose code is exactly P01.
        if(uuid.equals("") == false)
            query.field("uuid").equal(uuid);
        if(code.equals("") == false)
            query.field("code").equal(code);
        if(name.equals("") == false)
            query.field("name").equal(name);
        if(nameOther.equals("") == false)
            query.field("nameOther").equal(nameOther);
        if(orgunitId.equals("") == false)
            query.field("orgunitId").equal(orgunitId);
        if(orgunitCode.equals("") == false)
            query.field("orgunitCode").equal(orgunitCode);
        // Skipped when the parameter was absent, so records with either inactive value are
        // included; an explicit false restricts the result to records whose inactive field is
        // false.
        if(inactive != null)
            query.field("inactive").equal(inactive);

        SearchDTO dto = bo.search(query);

        // Replacing null with an empty SearchDTO keeps the JSON result a search object even when
        // the business object returns null.
        if(dto == null) {
            dto = new SearchDTO();
        }
        return new ObjectWebDataservice(dto);
    }
}
