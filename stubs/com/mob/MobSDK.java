// Stand-in for MobSDK (com.mob): keeps the application context it is initialised with.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    /**
     * The application context given to init, null before init.
     */
    public static Context getContext() {
        return context;
    }
}
