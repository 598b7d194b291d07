/*
 * Exercises ServerManager's requests and connectivity check, SupportedClass's connection check and
 * ResponseParser against a local HTTP server that answers from the JSON files in
 * stubs/backend/data. setUp starts that server once for the whole run, labels every Robolectric
 * network as WIFI or MOBILE, and rebuilds SharedPreferencesHelper with the base URL preference set
 * to the development URL. Each request gets an Answer handler, whose await() idles the main looper
 * while the test thread waits, so callbacks queued there can run. Offline cases clear the active
 * network and expect a toast of the given string id in place of a request.
 */
package evtaza.beautyplus.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import cz.msebera.android.httpclient.Header;
import evtaza.beautyplus.backend.BackendStub;
import evtaza.beautyplus.model.AdsExtra;
import evtaza.beautyplus.model.AdsModel;
import evtaza.beautyplus.support.SharedPreferencesHelper;
import evtaza.beautyplus.support.SupportedClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServerManagerTest {
    /**
     * Static so the server, which binds a fixed address and port, is started only once for all
     * test methods; binding the same port a second time would throw.
     */
    private static BackendStub backend;
    private Context context;
    private ConnectivityManager connectivity;

    @Before
    public void setUp() throws Exception {
        if (backend == null) {
            backend = new BackendStub(Paths.get("stubs/backend/data"));
            backend.start(new InetSocketAddress(InetAddress.getByName("backend.example"), 80));
        }
        context = RuntimeEnvironment.getApplication();
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each network's type name is set from its type because the connectivity check accepts
        // WIFI or MOBILE names, as the first test shows by renaming them BLUETOOTH.
        for (NetworkInfo network : connectivity.getAllNetworkInfo()) {
            ReflectionHelpers.setField(network, "mTypeName",
                    network.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
        // Clearing the static instance makes getInstance() create a new helper for this test
        // instead of reusing one from an earlier test.
        SharedPreferencesHelper.instance = null;
        SharedPreferencesHelper.getInstance().setString(Constants.BASE_URL_PREF, AppRestClient.DEVELOPMENT_URL);
    }

    @Test
    public void connectedOnlineOnlyThroughWifiOrMobileAndNotOffline() {
        assertTrue(ServerManager.isInternetConnected(context));
        assertTrue(SupportedClass.checkConnection(context));

        for (NetworkInfo network : connectivity.getAllNetworkInfo()) {
            ReflectionHelpers.setField(network, "mTypeName", "BLUETOOTH");
        }
        // The active network is still present but named BLUETOOTH, and the check fails, so
        // ServerManager goes by the type name and not only by having a network.
        assertFalse(ServerManager.isInternetConnected(context));

        // With no active network at all, both checks report offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(ServerManager.isInternetConnected(context));
        assertFalse(SupportedClass.checkConnection(context));
    }

    @Test
    public void stickerListReachesHandlerOnlineAndOfflineShowsToastInstead() throws Exception {
        Answer answer = new Answer();
        // Any string resource id will do as the first argument; it is the message that the offline
        // branch below shows as a toast.
        ServerManager.getStickerListServer(android.R.string.ok, context, answer);
        assertEquals(file("contentsLive.json").toString(), answer.await().toString());

        // Offline, the toast appears during the call itself; idling the looper afterwards lets any
        // queued callback run, and a body still null shows that nothing reached the handler.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Answer offline = new Answer();
        ServerManager.getStickerListServer(android.R.string.ok, context, offline);
        assertEquals(context.getString(android.R.string.ok), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(offline.body);
    }

    @Test
    public void categoryListReachesHandler() throws Exception {
        Answer answer = new Answer();
        ServerManager.getCategoryListServer(android.R.string.ok, context, answer);
        assertEquals(file("category.json").toString(), answer.await().toString());
    }

    @Test
    public void versionOfTheAppReachesHandler() throws Exception {
        Answer answer = new Answer();
        // The server takes version and force_update from the entry for the posted app_id in
        // apps.json, so 1.0.4 and status true depend on that entry.
        ServerManager.getVersion(android.R.string.ok, context, Constants.APP_ID, answer);
        JSONObject version = (JSONObject) answer.await();
        assertTrue(version.getBoolean("status"));
        assertEquals("1.0.4", version.getString("version"));
    }

    @Test
    public void exitScreenAdsReachHandler() throws Exception {
        // exit_screen answers with a copy of the screen entry for APP_ID and APP_SCREEN_ID plus a
        // status field, so these values come from that entry.
        JSONObject ads = homeAdv();
        assertTrue(ads.getBoolean("status"));
        assertEquals("interstitial-15-2", ads.getString("interstitial"));
        assertEquals(2, ads.getJSONArray("youmaylike").length());
    }

    @Test
    public void tokenIsSentAndKeptByBackend() throws Exception {
        Answer answer = new Answer();
        // The server keeps the token per app id, so tokenOf reads back what the POST carried; an
        // unknown app or an empty token gives status false.
        ServerManager.getToken(android.R.string.ok, context, Constants.APP_ID, "device-token-1", answer);
        assertTrue(((JSONObject) answer.await()).getBoolean("status"));
        assertEquals("device-token-1", backend.tokenOf(Constants.APP_ID));
    }

    @Test
    public void adsAnswerParsesIntoModelsAndMissingKeysStayNull() throws Exception {
        JSONObject ads = homeAdv();
        AdsModel model = ResponseParser.parseAdsResponse(ads);
        assertTrue(model.getStatus());
        assertEquals("banner-15-2", model.getBanner());
        assertEquals("interstitial-15-2", model.getInterstitial());
        assertEquals("native-15-2", model.getNativeId());
        // ad_type and is_home_ad are kept as strings, so "0" and "1" are compared as text.
        assertEquals("0", model.getAdType());
        assertEquals("1", model.getIsHomeAd());
        AdsExtra extra = ResponseParser.parseAdsExtraResponse(ads);
        assertTrue(extra.getStatus());
        assertEquals(2, extra.getYoumaylike().size());
        assertEquals("Collage", extra.getYoumaylike().get(1).getName());
        assertEquals("collage.png", extra.getYoumaylike().get(1).getIcon());
        assertEquals("market://details?id=collage", extra.getYoumaylike().get(1).getLink());

        // An object holding only banner leaves status and youmaylike null rather than false or
        // empty, so unboxing getStatus() on such a model would throw.
        JSONObject bare = new JSONObject("{\"banner\":\"b\"}");
        assertNull(ResponseParser.parseAdsResponse(bare).getStatus());
        assertNull(ResponseParser.parseAdsExtraResponse(bare).getStatus());
        assertNull(ResponseParser.parseAdsExtraResponse(bare).getYoumaylike());
    }

    /**
     * Shared by two tests; the cast holds because exit_screen answers with a JSON object, not an
     * array.
     */
    private JSONObject homeAdv() throws Exception {
        Answer answer = new Answer();
        ServerManager.getHomeAdv(android.R.string.ok, context, Constants.APP_ID, Constants.APP_SCREEN_ID, answer);
        return (JSONObject) answer.await();
    }

    /**
     * Reads the data file straight from disk, relative to the working directory, to compare with
     * what came back over HTTP.
     */
    private static JSONArray file(String name) throws Exception {
        return new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/backend/data", name)), "UTF-8"));
    }

    /** Keeps the JSON that reaches the handler. */
    private static class Answer extends JsonHttpResponseHandler {
        /**
         * Volatile because the response may be written on another thread while await() polls it on
         * the test thread.
         */
        volatile Object body;

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            body = response;
        }

        /**
         * The second overload is needed because the list endpoints answer with an array and the
         * others with an object.
         */
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
            body = response;
        }

        Object await() throws InterruptedException {
            // After 10000 ms it returns null rather than failing, so a timeout shows up as a
            // failed assertion or cast in the caller; the 10 ms sleep keeps the loop from
            // spinning.
            long deadline = System.currentTimeMillis() + 10000;
            while (body == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return body;
        }
    }
}
