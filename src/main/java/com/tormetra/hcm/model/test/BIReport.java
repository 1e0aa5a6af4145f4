/*
 * Describes a report record for an organisation with a code, two names, sort order, an embed URL,
 * an inactive flag and a remark, plus audit fields for creation, modification and locking. It owns
 * a list of detail items that starts empty rather than null.
 */
package com.tormetra.hcm.model.test;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BIReport {
	
	private String uuid;
	
	private String organId;

	private String code;
	
	private String name;
	
	private String nameOther;
	
	private Integer sortIndex;
	
	private String embedUrl;
	
	private Boolean inactive;
	
	private String remark;
	
	private String createdByCode;
	private String createdByName;
	private Long createdAt;
	private String modifiedByCode;
	private String modifiedByName;
	private Long modifiedAt;
	private String lockedByCode;
	private String lockedByName;
	private Long lockedAt;

	// one to many
	private List<BIReportDetail> items = new ArrayList<>();
}
