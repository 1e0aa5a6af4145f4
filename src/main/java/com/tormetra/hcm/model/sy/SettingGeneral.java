/*
 * Declares a settings class that has no fields or methods.
 */
package com.tormetra.hcm.model.sy;

public class SettingGeneral {

}
