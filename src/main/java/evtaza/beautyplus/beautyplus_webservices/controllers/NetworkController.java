/*
 * Makes the running Application reachable from static code. onCreate stores the instance and
 * itself as a static Context, which SharedPreferencesHelper reads when it first builds its
 * preferences. Both static getters therefore return null until onCreate has run.
 */
package evtaza.beautyplus.beautyplus_webservices.controllers;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.multidex.MultiDex;

public class NetworkController extends Application {
    public static Context context;
    private static NetworkController mInstance;
    private static final String TAG = NetworkController.class.getSimpleName();

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        NetworkController.context = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        NetworkController.setContext(this);
    }

    public static synchronized NetworkController getInstance() {
        return mInstance;

    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs right after the base context is attached and before onCreate, so
        // classes in secondary dex files can be loaded from the start.
        MultiDex.install(this);
    }


}
