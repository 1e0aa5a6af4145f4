package com.tormetra.hcm.model.common;

import lombok.Getter;
import lombok.Setter;

/**
 * Answer of the check-in-use services: whether a record is still referred to, and why.
 */
@Getter
@Setter
public class CheckingInUseResult {

	private Boolean inUse;

	private String messageId;

	private String remark;
}
