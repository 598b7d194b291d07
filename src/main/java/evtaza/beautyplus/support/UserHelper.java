/*
 * Gives named static accessors for values kept through SharedPreferencesHelper: two counters, a
 * token, a registration flag, ad unit ids, the ad type, a version, a force-update value and a
 * home-ad setting. A key that was never written reads as 0 for the counts, false for registration
 * and an empty string otherwise. Each setter commits at once, and FullScreenAdManager reads the
 * interstitial id and ad type from here.
 */
package evtaza.beautyplus.support;

import evtaza.beautyplus.network.Constants;

public class UserHelper {

    /**
     * No increment is offered; the given value replaces the stored count.
     */
    public static void setFileNameCount(int value) {
        SharedPreferencesHelper.getInstance().setInt(Constants.APP_FILE_COUNT, value);
    }

    public static int getFileNameCount() {
        return SharedPreferencesHelper.getInstance().getInt(Constants.APP_FILE_COUNT, 0);
    }

    public static void setIdentifierCount(int value) {
        SharedPreferencesHelper.getInstance().setInt(Constants.APP_IDENTIFIER_COUNT, value);
    }

    public static int getIdentifierCount() {
        return SharedPreferencesHelper.getInstance().getInt(Constants.APP_IDENTIFIER_COUNT, 0);
    }

    /**
     * The preference key has the same text as the API_TOKEN endpoint path but is a separate use of
     * it.
     */
    public static String getToken() {
        return SharedPreferencesHelper.getInstance().getString(Constants.TOKEN, "");
    }

    public static void setToken(String value) {
        SharedPreferencesHelper.getInstance().setString(Constants.TOKEN, value);
    }

    public static boolean getRegistration() {
        return SharedPreferencesHelper.getInstance().getBoolean(Constants.REGISTRATION, false);
    }

    public static void setRegistration(boolean value) {
        SharedPreferencesHelper.getInstance().setBoolean(Constants.REGISTRATION, value);
    }

    public static String getBanner() {
        return SharedPreferencesHelper.getInstance().getString(Constants.KEY_BANNER, "");
    }

    public static void setBanner(String value) {

        SharedPreferencesHelper.getInstance().setString(Constants.KEY_BANNER, value);
    }

    /**
     * FullScreenAdManager reads this only when it first creates its ad, so setting a new id
     * afterwards does not change the existing ad.
     */
    public static String getInterstitial() {
        return SharedPreferencesHelper.getInstance().getString(Constants.KEY_INTERSTITIAL, "");
    }

    public static void setInterstitial(String value) {

        SharedPreferencesHelper.getInstance().setString(Constants.KEY_INTERSTITIAL, value);
    }

    public static String getVersion() {
        return SharedPreferencesHelper.getInstance().getString(Constants.KEY_VERSION, "");
    }

    public static void setVersion(String value) {

        SharedPreferencesHelper.getInstance().setString(Constants.KEY_VERSION, value);
    }

    /**
     * This value decides whether FullScreenAdManager shows an interstitial: only text equal to
     * "0", ignoring case, lets the ad show. The empty default does not match, so no ad is shown.
     */
    public static String getAdType() {
        return SharedPreferencesHelper.getInstance().getString(Constants.KEY_AD_TYPE, "");
    }

    public static void setAdType(String value) {

        SharedPreferencesHelper.getInstance().setString(Constants.KEY_AD_TYPE, value);
    }

    /**
     * The force-update value is stored as a string, not a boolean, so callers compare text.
     */
    public static String getForceUpdate() {
        return SharedPreferencesHelper.getInstance().getString(Constants.KEY_FORCE_UPDATE, "");
    }

    public static void setForceUpdate(String value) {

        SharedPreferencesHelper.getInstance().setString(Constants.KEY_FORCE_UPDATE, value);
    }

    public static String getNativeId() {
        return SharedPreferencesHelper.getInstance().getString(Constants.NATIVE_ID, "");
    }

    public static void setNativeId(String value) {
        SharedPreferencesHelper.getInstance().setString(Constants.NATIVE_ID, value);
    }

    public static String getIsHomeAds() {
        return SharedPreferencesHelper.getInstance().getString(Constants.KEY_HOME_AD, "");
    }

    public static void setIsHomeAds(String value) {
        SharedPreferencesHelper.getInstance().setString(Constants.KEY_HOME_AD, value);
    }

}
