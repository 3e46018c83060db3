/*
 * Holds the shared-preferences file name and the preference keys the app reads and writes.
 */
package com.tm.flashlight.call.and.sms.model;

public class AppConstant {

    public static final String PREF_NAME = "FlashOnCall";
    public static final String POWER_FLASH_BUTTON = "POWER_FLASH_BUTTON";
    public static final String POWERSTATE = "POWERSTATE";
    public static final String BATTRY_STATUS = "BATTRY_STATUS";
}
