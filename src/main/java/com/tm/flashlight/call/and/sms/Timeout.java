package com.tm.flashlight.call.and.sms;

/**
 * Callback for OSTimer. It runs on the thread of the timer's Handler.
 */
public interface Timeout {
	/**
	 * call back function of timeout event
	 */
	void onTimeOut();
}
