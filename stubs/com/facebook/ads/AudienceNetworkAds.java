package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network's AudienceNetworkAds (an ad service, not rebuilt here).
 * There is nothing to set up, so initialize does nothing.
 */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
