/*
 * Starts the Audience Network ads SDK once, when the application process is created.
 */
package com.lorsatix.stylishtextspecialcoolsymbols;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class AppMain extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this);

    }
}
