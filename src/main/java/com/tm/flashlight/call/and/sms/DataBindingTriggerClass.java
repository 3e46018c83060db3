/*
 * Declares an empty public class with no fields or methods.
 */
package com.tm.flashlight.call.and.sms;

public class DataBindingTriggerClass {
}
