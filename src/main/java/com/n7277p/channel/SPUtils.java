/*
 * Keeps boolean flags by key in the app-private SharedPreferences file "n7277p_sp", so they
 * survive restarts of the app.
 */
package com.n7277p.channel;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The channel's saved flags, kept in the app's SharedPreferences across launches.
 */
public class SPUtils {

    private final SharedPreferences mPreferences;

    public SPUtils(Context context) {
        mPreferences = context.getSharedPreferences("n7277p_sp", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        // apply() updates the in-memory copy at once and writes the file in the background.
        mPreferences.edit().putBoolean(key, value).apply();
    }
}
