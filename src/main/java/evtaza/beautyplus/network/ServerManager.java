/*
 * Gates every server request on a connectivity check. Each request method first calls
 * isInternetConnected; when that fails, it shows a long toast with the string resource passed as
 * intLbl and sends nothing, so the handler is not called. When online, the list methods issue GETs
 * for static JSON files through AppRestClient.get. getVersion, getHomeAdv and getToken build form
 * parameters and POST them through AppRestClient.postPurchase to the endpoint paths in Constants.
 */
package evtaza.beautyplus.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class ServerManager {

    /**
     * Returns true only when a network whose type name is WIFI or MOBILE, ignoring case, reports
     * connected. Networks with any other type name are ignored, so a device online only through
     * them reads as offline.
     */
    public static boolean isInternetConnected(Context context) {
        boolean result = false;
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        boolean flagWIFI = false;
        boolean flagMOBILE = false;
        // Every entry is checked against both names without stopping early, so a flag ends true if
        // any matching network is connected.
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    flagWIFI = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    flagMOBILE = true;
        }
        if (flagWIFI == true || flagMOBILE == true) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }


    /**
     * intLbl must be a string resource id, because it is passed to context.getString for the
     * offline toast.
     */
    public static void getStickerListServer(int intLbl, Context context, JsonHttpResponseHandler handler) {
        if (isInternetConnected(context) == true) {
            AppRestClient.get(context, "contentsLive.json", new RequestParams(), handler);

        } else {
            Toast.makeText(context, context.getString(intLbl), Toast.LENGTH_LONG).show();
        }
    }

    public static void getCategoryListServer(int intLbl, Context context, JsonHttpResponseHandler handler) {
        if (isInternetConnected(context) == true) {
            AppRestClient.get(context, "category.json", new RequestParams(), handler);

        } else {
            Toast.makeText(context, context.getString(intLbl), Toast.LENGTH_LONG).show();
        }
    }


    public static void getVersion(int intLbl, Context context, int appId, JsonHttpResponseHandler handler) {
        if (isInternetConnected(context) == true) {
            RequestParams reqParam = new RequestParams();
            // app_id goes as a form parameter; for example getVersion(label, context, 15, handler)
            // posts app_id=15 to the app_version path under DEVELOPMENT_URL.
            reqParam.put("app_id", appId);
            AppRestClient.postPurchase(context, Constants.API_VERSION_1, reqParam, handler);

        } else {
            Toast.makeText(context, context.getString(intLbl), Toast.LENGTH_LONG).show();
        }
    }

    public static void getHomeAdv(int intLbl, Context context, int appId, int screenId, JsonHttpResponseHandler handler) {
        if (isInternetConnected(context) == true) {
            RequestParams reqParam = new RequestParams();
            reqParam.put("app_id", appId);
            reqParam.put("screen_id", screenId);
            AppRestClient.postPurchase(context, Constants.API_ADV, reqParam, handler);

        } else {
            Toast.makeText(context, context.getString(intLbl), Toast.LENGTH_LONG).show();
        }
    }

    public static void getToken(int intLbl, Context context, int appId, String token, JsonHttpResponseHandler handler) {
        if (isInternetConnected(context) == true) {
            RequestParams reqParam = new RequestParams();
            reqParam.put("app_id", appId);
            reqParam.put("token", token);
            AppRestClient.postPurchase(context, Constants.API_TOKEN, reqParam, handler);

        } else {
            Toast.makeText(context, context.getString(intLbl), Toast.LENGTH_LONG).show();
        }
    }
}
