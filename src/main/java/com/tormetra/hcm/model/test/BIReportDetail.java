package com.tormetra.hcm.model.test;

import lombok.Getter;
import lombok.Setter;

/**
 * One line of a BIReport, kept inside the report record.
 */
@Getter
@Setter
public class BIReportDetail {

	private String code;

	private String name;

	private Integer sortIndex;

	private String embedUrl;
}
