/*
 * Stand-in for the Google Mobile Ads AdRequest (play-services-ads), which no registry here
 * serves: a request carries nothing, and the Builder only builds one.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
