/*
 * Forwards each Activity lifecycle event delivered by the base callback class to the QuickSDK Sdk
 * singleton. The channel SDK then sees the game activity's result, configuration, intent and
 * start-to-destroy events.
 */
package com.n7277p.channel;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.n7277p.sdk.defaultSdk.BaseActivityCallBack;
import com.quicksdk.Sdk;

public class JieYouActivityCallback extends BaseActivityCallBack {

    @Override
    public String getTag() {
        return "JieYou ActivityCallback";
    }
    
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Sdk.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }
    
    /**
     * Only the new configuration is passed on, because this Sdk call takes no activity; the
     * activity argument goes unused.
     */
    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        Sdk.getInstance().onConfigurationChanged(newConfig);
    }
    
    /**
     * Sdk.onCreate is also called from JieYouSdk.initSDK, so QuickSDK can receive onCreate more
     * than once for the game.
     */
    @Override
    public void onCreate(Activity activity) {
        Sdk.getInstance().onCreate(activity);
    }
    
    @Override
    public void onDestroy(Activity activity) {
        Sdk.getInstance().onDestroy(activity);
    }
    
    /**
     * As with configuration changes, only the intent is forwarded and the activity is dropped.
     */
    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        Sdk.getInstance().onNewIntent(intent);
    }
    
    @Override
    public void onPause(Activity activity) {
        Sdk.getInstance().onPause(activity);
    }
    
    @Override
    public void onRestart(Activity activity) {
        Sdk.getInstance().onRestart(activity);
    }
    
    @Override
    public void onResume(Activity activity) {
        Sdk.getInstance().onResume(activity);
    }
    
    @Override
    public void onStart(Activity activity) {
        Sdk.getInstance().onStart(activity);
    }
    
    @Override
    public void onStop(Activity activity) {
        Sdk.getInstance().onStop(activity);
    }

}
