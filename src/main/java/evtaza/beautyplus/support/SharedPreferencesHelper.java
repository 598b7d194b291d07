/*
 * Lazily creates one wrapper around the "StickerApp" private preferences file, using
 * NetworkController's static context. getInstance must therefore not run before the Application's
 * onCreate has set that context. Getters read straight from the preferences. Each setter writes
 * through one shared editor, commits synchronously and returns the helper so that calls can be
 * chained.
 */
package evtaza.beautyplus.support;

import android.content.Context;
import android.content.SharedPreferences;

import evtaza.beautyplus.beautyplus_webservices.controllers.NetworkController;

public class SharedPreferencesHelper {

    public static SharedPreferencesHelper instance;
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;

    private SharedPreferencesHelper() {
        settings = NetworkController.getContext().getSharedPreferences("StickerApp", Context.MODE_PRIVATE);
        editor = settings.edit();
    }

    public static SharedPreferencesHelper getInstance() {
        if (instance == null) {
            instance = new SharedPreferencesHelper();
        }
        return instance;
    }


    /**
     * ctx is ignored; the instance is still built from NetworkController's context.
     */
    public static SharedPreferencesHelper getInstance(Context ctx) {
        if (instance == null) {
            instance = new SharedPreferencesHelper();
        }
        return instance;
    }

    public String getString(String key, String defaultValue) {
        return settings.getString(key, defaultValue);
    }

    public SharedPreferencesHelper setString(String key, String value) {
        editor.putString(key, value);
        // commit writes on the calling thread and returns only after the write has finished.
        editor.commit();
        return this;
    }

    /**
     * setStatus stores a plain boolean exactly as setBoolean does, so either one can be read back
     * with getBoolean.
     */
    public SharedPreferencesHelper setStatus(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
        return this;
    }

    public int getInt(String key, int defaultValue) {
        return settings.getInt(key, defaultValue);
    }

    public SharedPreferencesHelper setInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
        return this;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return settings.getBoolean(key, defaultValue);
    }

    public SharedPreferencesHelper setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
        return this;
    }

    public SharedPreferencesHelper setLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
        return this;
    }

    public long getLong(String key, long defaultValue) {
        return settings.getLong(key, defaultValue);
    }

    public void clearData() {
        // clear followed by commit removes every key in the file, including the base URL, the
        // token and the ad click counters that other classes store here.
        editor.clear();
        editor.commit();
    }
}
