package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' MobileAds (the SDK is not served here). There is no ad service
 * to set up, so initialize does nothing.
 */
public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
