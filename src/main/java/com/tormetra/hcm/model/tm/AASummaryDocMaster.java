/*
 * Declares a class with no fields or methods.
 */
package com.tormetra.hcm.model.tm;

public class AASummaryDocMaster {
}
