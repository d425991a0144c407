// Stand-in for the Google Mobile Ads SDK: every load fails with "no fill", ad views show nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    /**
     * Does nothing, unlike the SDK's initialization.
     */
    public static void initialize(Context context) {
    }

    public static void initialize(Context context, String applicationId) {
    }
}
