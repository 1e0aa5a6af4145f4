/*
 * Names the content context that TAFHCMContentBF registers and each business object injects.
 */
package com.tormetra.hcm;

public class AppConstants {
	public static final String DB_CONTEXT = "TAFHCMContext";
}
