/*
 * Stand-in for the Google Mobile Ads AdListener (play-services-ads), which no registry here
 * serves: only the callback that FullScreenAdManager overrides.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
