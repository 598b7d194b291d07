/*
 * Turns JSON responses into model objects. It serialises the JSONObject back to text and lets Gson
 * map that text onto AdsModel or AdsExtra, building a fresh Gson on each call.
 */
package evtaza.beautyplus.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.lang.reflect.Type;

import evtaza.beautyplus.model.AdsExtra;
import evtaza.beautyplus.model.AdsModel;

public class ResponseParser {

    public static AdsModel parseAdsResponse(JSONObject res) {
        String wholeBody = res.toString();
        Gson gson = new Gson();
        // The anonymous TypeToken subclass captures the target type; for these non-generic classes
        // it resolves to the plain class.
        Type typeInfoParsed = new TypeToken<AdsModel>() {
        }.getType();
        return gson.fromJson(wholeBody, typeInfoParsed);
    }

    public static AdsExtra parseAdsExtraResponse(JSONObject res) {
        String wholeBody = res.toString();
        Gson gson = new Gson();
        Type typeInfoParsed = new TypeToken<AdsExtra>() {
        }.getType();
        return gson.fromJson(wholeBody, typeInfoParsed);
    }
}
