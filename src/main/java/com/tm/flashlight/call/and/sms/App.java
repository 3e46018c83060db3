/*
 * Application subclass that sets up Repository after the base setup and turns the app-open ad on.
 */
package com.tm.flashlight.call.and.sms;

import com.lw.internalmarkiting.MainApplication;
import com.tm.flashlight.call.and.sms.persistence.Repository;

public class App extends MainApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        Repository.init(this);
    }


    @Override
    protected boolean enableAppOpenAd() {
        return true;
    }
}
