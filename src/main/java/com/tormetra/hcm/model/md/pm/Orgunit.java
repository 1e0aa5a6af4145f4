package com.tormetra.hcm.model.md.pm;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Orgunit {

	private String uuid;

	private String organId;

	private String code;

	private String name;

	private String nameOther;

	/**
	 * The parent unit is copied as id, code and name; nothing here keeps the three in step.
	 */
	private String parentId;
	private String parentCode;
	private String parentName;
}
