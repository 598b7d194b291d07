/*
 * Holds shared keys and numbers: preference names read and written by UserHelper and
 * AppRestClient, endpoint paths that AppRestClient.postPurchase appends to its base URL,
 * request-extra and attribute names, file extensions, and numeric app and screen identifiers.
 */
package evtaza.beautyplus.network;

public class Constants {
    /**
     * Preference key whose stored value AppRestClient.getAbsoluteUrl puts in front of every GET
     * path.
     */
    public static final String BASE_URL_PREF = "baseUrl";
    public static final String EXTRA_STICKER_PACK_EMAIL = "sticker_pack_email";
    public static final String EXTRA_STICKER_PACK_WEBSITE = "sticker_pack_website";
    public static final String EXTRA_STICKER_PACK_PRIVACY_POLICY = "sticker_pack_privacy_policy";
    public static final String EXTRA_STICKER_PACK_ID = "sticker_pack_id";
    public static final String EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String EXTRA_STICKER_PACK_NAME = "sticker_pack_name";
    public static final String EXTRA_STICKER_PACK_TRAY_ICON = "sticker_pack_tray_icon";
    public static final String EXTRA_SHOW_UP_BUTTON = "show_up_button";
    public static final String EXTRA_STICKER_PACK_DATA = "sticker_pack";
    public static final String EXTRA_CATEGORY_LIST_DATA = "category_packs";
    public static final String EXTRA_STICKER_PACK_LIST_DATA = "sticker_pack_list";
    public static final String EXTRA_FROM_DATA = "fromData";
    public static final String ATTR_MORE_FRAME_DATA = "MoreFrameData";
    public static final String ATTR_MAKING_PACK = "MakingPack";

    /**
     * The extensions include the leading dot, so they can be appended straight to a base file
     * name.
     */
    public static final String KEY_WEBP = ".webp";
    public static final String KEY_PNG = ".png";
    public static final String KEY_POSITION = "packPosition";
    public static final String KEY_SELECTED_IMAGE_PATH = "selectedImagePath";
    public static final String KEY_URI_IMAGE = "uriImage";
    public static final String KEY_TRAY = "tray";
    public static final String KEY_VERSION = "version";
    public static final String KEY_ONE = "1";
    /**
     * FullScreenAdManager compares the stored ad type with KEY_ZERO, and shows an interstitial
     * only when the two are equal.
     */
    public static final String KEY_ZERO = "0";


    public static final String ATTR_LIST = "List";

    //APIs
    public static final String API_VERSION_1 = "app_version";
    /**
     * Endpoint path used by ServerManager.getToken. It has the same text as TOKEN, which is used
     * instead as the preference key for the stored token.
     */
    public static final String API_TOKEN = "token";
    /**
     * Endpoint path that ServerManager.getHomeAdv posts app_id and screen_id to.
     */
    public static final String API_ADV = "exit_screen";

    /**
     * This block holds the preference names under which UserHelper stores ad unit ids, the ad
     * type, the force-update value, the native id, the registration flag and the token.
     */
    public static final String KEY_INTERSTITIAL = "interstitial";
    public static final String KEY_BANNER = "banner";
    public static final String KEY_AD_TYPE = "ad_type";
    public static final String KEY_FORCE_UPDATE = "force_update";
    public static final String NATIVE_ID = "native";
    public static final String REGISTRATION = "Registration";
    public static final String TOKEN = "token";

    public static final String ATTR_RATE_US = "rateUsAttr";
    public static final String ATTR_UPDATE_JSON = "updateJson";
    public static final String ATTR_UPDATE_FLAG = "json_update_flag";
    public static final int APP_ID = 15;
    public static final int APP_SCREEN_ID = 2;
    public static final String KEY_STATUS = "status";
    /**
     * Preference keys for the two counters kept by UserHelper's file-name and identifier count
     * methods.
     */
    public static final String APP_FILE_COUNT = "FileCount";
    public static final String APP_IDENTIFIER_COUNT = "IdentifierCount";

    public static final String YOUMAYLIKES = "youmaylikes";
    /**
     * IS_HOME_AD and KEY_HOME_AD hold the same text, so both name one preference entry; UserHelper
     * uses KEY_HOME_AD.
     */
    public static final String IS_HOME_AD = "is_home_ad";
    public static final String KEY_HOME_AD = "is_home_ad";
    public static final String KEY_NULL = "null";
    public static final String KEY_IMAGE_PATH = "imagePath";
    public static final String ARG_SECTION_NUMBER = "section_number";
    public static final String ARG_PACK_CATEGORY = "pack_category";
}
