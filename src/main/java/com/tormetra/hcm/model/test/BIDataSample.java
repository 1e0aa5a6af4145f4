/*
 * Plain bean with Lombok getters and setters over one categorised sample row: uuid, organisation,
 * code, name.
 */
package com.tormetra.hcm.model.test;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BIDataSample {

	private String uuid;

	private String organId;

	private String dataCategory;

	private String code;

	private String name;
}
