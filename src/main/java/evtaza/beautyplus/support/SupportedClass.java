/*
 * Gathers small device helpers: a connectivity check used before loading ads, a text block of
 * device, app-version and OS details for the end of an email body, and a font loader.
 */
package evtaza.beautyplus.support;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public class SupportedClass {
    /**
     * Returns true whenever an active network exists, without asking whether it is connected. It
     * can therefore disagree with ServerManager.isInternetConnected, which needs a connected WIFI
     * or MOBILE network.
     */
    public static boolean checkConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null;
    }


    public static String getEmailMsg(Context context) {
        // The leading blank lines keep these details apart from any text written before them.
        return ("\n\n\n== Other info ==" + "\nDevice : " + getDeviceName()
                + "\nApp version : " + getAppVersion(context)
                + "\nDevice OS : " + Build.VERSION.RELEASE
                + "\nSDK version : " + Build.VERSION.SDK_INT);
    }


    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // When the model already starts with the manufacturer name, ignoring case, only the model
        // is used so the name is not repeated. For example, manufacturer "acme" with model "Acme
        // One" gives "Acme One", while model "X1" gives "Acme X1".
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Only the first character is upper-cased; null or empty input returns an empty string.
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    public static String getAppVersion(Context context) {
        String version = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }


    public static Typeface getTypeFace(Context context, int fonttype) {
        // Every fonttype value, including the default, loads the same asset file, and each call
        // creates a new Typeface.
        switch (fonttype) {
            case 1:
                return Typeface.createFromAsset(context.getAssets(), "fonts/Rubik-Regular.ttf");
            case 2:
                return Typeface.createFromAsset(context.getAssets(), "fonts/Rubik-Regular.ttf");

            default:
                return Typeface.createFromAsset(context.getAssets(), "fonts/Rubik-Regular.ttf");
        }
    }


}
