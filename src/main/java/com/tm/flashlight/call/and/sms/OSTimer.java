/*
 * Calls a Timeout once, mInterval milliseconds after start, on a Handler. start posts the timer
 * itself; run calls onTimeOut unless cancel came first, and posts again when isCycle is set.
 */
package com.tm.flashlight.call.and.sms;

import android.os.Handler;

public class OSTimer implements Runnable {
    private Timeout mTimeout;
    private Handler mHandler;
    private int mInterval;
    private boolean isCycle = false;
    private boolean isCancel = false;

    public OSTimer(Handler handler, Timeout timeout, int interval) {
        this.mTimeout = timeout;
        this.mInterval = interval;
        this.isCycle = false;
        // A null handler makes a new Handler on the constructing thread's looper, so that thread
        // must have one.
        if (null != handler) {
            this.mHandler = handler;
        } else {
            this.mHandler = new Handler();
        }
    }
    public void cancel() {
        // Only sets a flag: a post already queued still runs, but it does nothing, and the flag is
        // never reset.
        isCancel = true;
    }
    public void run() {
        if (!isCancel) {
            if (null != mTimeout) {
                mTimeout.onTimeOut();
            }
            if (isCycle) {
                start();
            }
        }
    }

    public void start() {
        if (null != mHandler) {
            mHandler.postDelayed(this, mInterval);
        }
    }
}
