/*
 * Checks FullScreenAdManager's interstitial flow with the InterstitialAd from stubs/ads, whose
 * loadAd makes an ad ready at once and whose show() uses it up and posts onAdClosed to the main
 * looper. setUp resets the preferences singleton and the static interstitialAd so each test starts
 * with no ad. The tests expect that with ad type "0" a due check shows the ad and defers the
 * callback until the ad closes, while ad type "1" or an offline device runs the callback at once.
 */
package evtaza.beautyplus.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FullScreenAdManagerTest {
    private Context context;
    /**
     * A one-element array lets the lambda count its calls, since a captured local has to be
     * effectively final.
     */
    private final int[] calls = {0};
    private final FullScreenAdManager.GetBackPointer back = () -> calls[0]++;

    @Before
    public void setUp() {
        SharedPreferencesHelper.instance = null;
        FullScreenAdManager.interstitialAd = null;
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void dueCallShowsTheAdAndTheCallbackRunsWhenItCloses() {
        UserHelper.setAdType("0");
        FullScreenAdManager.loadFullScreenAd(context);
        FullScreenAdManager.fullScreenAdChecks(FullScreenAdManager.PREF_ON_EDITING_CLICKS,
                FullScreenAdManager.ATTR_EDIT_CLICKS, back);
        // The ad was shown: show() cleared its loaded flag, and the callback waits for the close
        // posted to the main looper.
        assertFalse(FullScreenAdManager.interstitialAd.isLoaded());
        assertEquals(0, calls[0]);

        // Idling runs onAdClosed, so the callback fires once, and by then a new ad is expected to
        // be loaded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls[0]);
        assertTrue(FullScreenAdManager.interstitialAd.isLoaded());

        // On the second check the callback runs without any close and the ad stays loaded, so this
        // click was not one due to show an ad.
        FullScreenAdManager.fullScreenAdChecks(FullScreenAdManager.PREF_ON_EDITING_CLICKS,
                FullScreenAdManager.ATTR_EDIT_CLICKS, back);
        assertEquals(2, calls[0]);
        assertTrue(FullScreenAdManager.interstitialAd.isLoaded());
    }

    @Test
    public void callbackRunsAtOnceForOtherAdTypesAndOffline() {
        UserHelper.setAdType("1");
        FullScreenAdManager.loadFullScreenAd(context);
        FullScreenAdManager.fullScreenAdChecks(FullScreenAdManager.PREF_ON_SHARE_CLICKS,
                FullScreenAdManager.ATTR_ON_SHARE_CLICKS, back);
        assertEquals(1, calls[0]);
        assertTrue(FullScreenAdManager.interstitialAd.isLoaded());

        // The ad is cleared so the assertion below can tell whether the offline load created a new
        // one.
        FullScreenAdManager.interstitialAd = null;
        UserHelper.setAdType("0");
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        FullScreenAdManager.loadFullScreenAd(context);
        // Offline, no ad object is created, and the next check still runs the callback instead of
        // failing on the null ad.
        assertNull(FullScreenAdManager.interstitialAd);
        FullScreenAdManager.fullScreenAdChecks(FullScreenAdManager.PREF_ON_SHARE_CLICKS,
                FullScreenAdManager.ATTR_ON_SHARE_CLICKS, back);
        assertEquals(2, calls[0]);
    }
}
