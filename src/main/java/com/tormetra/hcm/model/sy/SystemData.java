/*
 * Holds one coded entry with a category, language code, name, sort order and inactive flag,
 * through Lombok getters and setters.
 */
package com.tormetra.hcm.model.sy;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SystemData {
	
	private String uuid;
	
	private String dataCategory;
	
	private String langCode;
	
	private String code;
	
	private String name;
	
	private Integer sortIndex;
	
	private Boolean inactive;
}
