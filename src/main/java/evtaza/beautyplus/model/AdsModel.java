package evtaza.beautyplus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the exit_screen answer: the ad settings that the app keeps through UserHelper.
 * Keys missing from the JSON leave their fields null.
 */
public class AdsModel {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("banner")
    @Expose
    private String banner;
    @SerializedName("interstitial")
    @Expose
    private String interstitial;
    @SerializedName("native")
    @Expose
    private String nativeId;
    @SerializedName("ad_type")
    @Expose
    private String adType;
    @SerializedName("is_home_ad")
    @Expose
    private String isHomeAd;

    public Boolean getStatus() {
        return status;
    }

    public String getBanner() {
        return banner;
    }

    public String getInterstitial() {
        return interstitial;
    }

    public String getNativeId() {
        return nativeId;
    }

    public String getAdType() {
        return adType;
    }

    public String getIsHomeAd() {
        return isHomeAd;
    }

}
