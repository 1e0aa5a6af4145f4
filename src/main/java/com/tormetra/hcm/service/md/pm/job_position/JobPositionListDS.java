/*
 * Lists job positions of the caller's organization, optionally narrowed by uuid, code, name,
 * nameOther, orgunitId, orgunitCode and the inactive flag. Each supplied parameter becomes an
 * exact-equality filter on one query, so all given filters must match together. The job position
 * business object runs the search and the SearchDTO is returned as JSON.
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

@Named("TAFHCM_MD_JOB_POSITION_LIST")
@XPortalDataService(description = "Job Position - List")
@XPortalPageRequest(uri = "tafhcm/md/jobposition/list", inherit = true, result = "json-xstream")
public class JobPositionListDS extends AppAbstractService {

    @Inject
    private JobPositionBO bo;

    public JobPositionListDS() {
        super();
    }

    @Override
    protected WebDataService service(SiteDataModel request, SubFirmProfile profile, AbstractBaseAction action,
                                     Map<String, Object> params) throws WebOSBOException {
        String organId = profile.getOrganiId();

        // An empty string marks a text filter as not given: a parameter sent with an empty value
        // cannot be told apart from one left out, and adds no condition.
        String uuid = XParamUtils.getString("uuid", params, "");
        String code = XParamUtils.getString("code", params, "");
        String name = XParamUtils.getString("name", params, "");
        String nameOther = XParamUtils.getString("nameOther", params, "");
        String orgunitId = XParamUtils.getString("orgunitId", params, "");
        String orgunitCode = XParamUtils.getString("orgunitCode", params, "");
        // Null rather than false is the default so there are three states: absent returns records
        // whatever their inactive value, while true or false filters on that value.
        Boolean inactive = XParamUtils.getBoolean("inactive", params, null);

        Query query = new QueryImpl();
        query.field("organId").equal(organId);

        if(uuid.equals("") == false)
            query.field("uuid").equal(uuid);
        if(code.equals("") == false)
            query.field("code").equal(code);
        // Names match exactly, not as substrings; for example name "Clerk" will not find "Senior
        // Clerk".
        if(name.equals("") == false)
            query.field("name").equal(name);
        if(nameOther.equals("") == false)
            query.field("nameOther").equal(nameOther);
        if(orgunitId.equals("") == false)
            query.field("orgunitId").equal(orgunitId);
        if(orgunitCode.equals("") == false)
            query.field("orgunitCode").equal(orgunitCode);
        if(inactive != null)
            query.field("inactive").equal(inactive);

        SearchDTO dto = bo.search(query);

        // A null result is replaced by an empty SearchDTO so the JSON response always carries a
        // search object.
        if(dto == null) {
            dto = new SearchDTO();
        }
        return new ObjectWebDataservice(dto);
    }
}
