/*
 * Wraps one shared AsyncHttpClient for the network layer. get resolves its path against a base URL
 * read from preferences, while postPurchase resolves against the fixed DEVELOPMENT_URL; both reset
 * the timeout before sending. ServerManager calls get for the JSON list files and postPurchase for
 * the form-parameter API calls, and the response handler receives each result asynchronously.
 */
package evtaza.beautyplus.network;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import evtaza.beautyplus.support.SharedPreferencesHelper;

public class AppRestClient {
    public static final String DEVELOPMENT_URL = "http://backend.example/service1/";
    /**
     * 120 * 1000 milliseconds, that is a two-minute timeout.
     */
    private static final int DEFAULT_TIMEOUT = 120 * 1000;
    private static AsyncHttpClient client = new AsyncHttpClient();

    public static void setTimeOutTime() {
        client.setTimeout(DEFAULT_TIMEOUT);
    }

    public static void get(Context context, String url,
                           RequestParams params, AsyncHttpResponseHandler responseHandler) {
        setTimeOutTime();
        try {
            client.get(context, getAbsoluteUrl(url), params, responseHandler);
        } catch (Exception e) {
            // An exception thrown while starting the request is only printed, so the caller
            // receives no error back.
            e.printStackTrace();
        }
    }

    // Relative URLs for GET requests are resolved against the base URL stored in preferences
    private static String getAbsoluteUrl(String relativeUrl) {
        return SharedPreferencesHelper.getInstance().getString(Constants.BASE_URL_PREF, "") + relativeUrl;
    }

    public static void postPurchase(final Context context, String url,
                                    RequestParams params, AsyncHttpResponseHandler responseHandler) {
        setTimeOutTime();
        try {
            // Unlike get, this call passes no Context to the client.
            client.post(getFullUrl(url), params, responseHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String getFullUrl(String relativeUrl) {
        return DEVELOPMENT_URL + relativeUrl;
    }

}
