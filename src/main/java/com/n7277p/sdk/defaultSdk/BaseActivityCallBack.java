/*
 * Base for a channel's hook into the host activity's lifecycle: every callback is an empty
 * default, so a subclass overrides only the events it needs.
 */
package com.n7277p.sdk.defaultSdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * The host activity's lifecycle, for a channel that needs it; a channel overrides what it uses.
 */
public abstract class BaseActivityCallBack {

    /**
     * The only method a subclass has to write; nothing in this class calls it.
     */
    public abstract String getTag();

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
    }

    public void onCreate(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public void onPause(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onBackPressed(Activity activity) {
    }
}
