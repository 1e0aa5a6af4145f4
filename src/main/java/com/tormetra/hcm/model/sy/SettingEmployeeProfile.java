/*
 * Holds employee-code settings: an auto-generate flag, a prefix, a number length and the next
 * number.
 */
package com.tormetra.hcm.model.sy;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SettingEmployeeProfile {
	
	// code
	private Boolean codeAutoGenerating;
	private String codePrefix;
	private Integer codeNumberLength;
	private Long codeNextNumber;
}
