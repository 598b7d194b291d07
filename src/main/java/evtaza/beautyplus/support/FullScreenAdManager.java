/*
 * Manages one shared interstitial ad. loadFullScreenAd(Context) creates it with the interstitial
 * unit id from UserHelper when a connection exists, then requests an ad unless one is already
 * loaded. fullScreenAdChecks keeps a call counter per preference key. On qualifying calls it shows
 * the loaded ad when the stored ad type is "0", resuming through the callback once the ad closes
 * and then reloading. In every other case the callback runs at once.
 */
package evtaza.beautyplus.support;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import evtaza.beautyplus.network.Constants;

public class FullScreenAdManager {
    public static final String PREF_ON_MY_CREATION_CLICKS = "PREF_ON_MY_CREATION_CLICKS";
    /**
     * The ATTR values are the intervals passed as attrValue together with the matching PREF key: 1
     * shows on every call, 2 on every other call.
     */
    public static final int ATTR_ON_MY_CREATION_CLICKS = 1;

    public static final String PREF_ON_EDITING_CLICKS = "PREF_ON_EDITING_CLICKS";
    public static final int ATTR_EDIT_CLICKS = 2;

    public static final String PREF_ON_SHARE_CLICKS = "PREF_ON_SHARE_CLICKS";
    public static final int ATTR_ON_SHARE_CLICKS = 1;

    public static InterstitialAd interstitialAd;

    public interface GetBackPointer {
        void returnAction();

    }

    public static void loadFullScreenAd(Context context) {
        if (SupportedClass.checkConnection(context)) {
            if (interstitialAd == null) {
                interstitialAd = new InterstitialAd(context);
                // The unit id is set only when the ad is first created, so a later change to the
                // stored interstitial id does not reach the existing ad.
                interstitialAd.setAdUnitId(UserHelper.getInterstitial());
            }
            loadFullScreenAd();
        }
    }

    public static void loadFullScreenAd() {

        if (interstitialAd != null) {
            if (!interstitialAd.isLoaded()) {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }
        }

    }


    // Shows the interstitial on every attrValue-th call for the given preference counter
    public static void fullScreenAdChecks(String pref, int attrValue, GetBackPointer getBackPointer) {
        // The counter is read before it is incremented, so the very first call (count 0)
        // qualifies. With attrValue 2, counts 0, 2 and 4 pass while 1 and 3 do not. An attrValue
        // of 0 makes the modulo throw ArithmeticException.
        int count = SharedPreferencesHelper.getInstance().getInt(pref, 0);
        SharedPreferencesHelper.getInstance().setInt(pref, (count + 1));
        if (count % attrValue == 0 && interstitialAd != null && interstitialAd.isLoaded()) {
            if (UserHelper.getAdType().equalsIgnoreCase(Constants.KEY_ZERO)) {
                interstitialAd.show();
                // onAdClosed first requests the next ad and then calls returnAction, so the caller
                // resumes only after the user dismisses the ad.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        loadFullScreenAd();
                        getBackPointer.returnAction();
                        super.onAdClosed();
                    }
                });

            } else {
                getBackPointer.returnAction();
            }
        } else {
            getBackPointer.returnAction();
        }

    }


}
