/*
 * Static front door for the game: each method fetches the N7277SDK singleton and passes its
 * arguments on unchanged, so this class holds no state. Call setSDKListener before init, because
 * channel results go to whichever listener N7277SDK holds, and call init before anything else,
 * because the adapters that serve the other methods are created there.
 */
package com.n7277p.sdk.open;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * The static entry the game calls; every call is handed on to the N7277SDK singleton.
 */
public class N7277Game {

    public static void setSDKListener(SDKListener listener) {
        N7277SDK.getInstance().setSDKListener(listener);
    }

    public static void init(Activity activity) {
        N7277SDK.getInstance().init(activity);
    }

    public static void login() {
        N7277SDK.getInstance().login();
    }

    public static void logout() {
        N7277SDK.getInstance().logout();
    }

    public static void exit() {
        N7277SDK.getInstance().exit();
    }

    /**
     * The game's orderAndPay is the SDK's pay; the order object itself is passed through.
     */
    public static void orderAndPay(N7277OrderInfo orderInfo) {
        N7277SDK.getInstance().pay(orderInfo);
    }

    /**
     * The boolean the channel returns for the role submission is not passed back to the game.
     */
    public static void submitRoleInfo(N7277RoleInfo roleInfo) {
        N7277SDK.getInstance().submitRoleInfo(roleInfo);
    }

    /**
     * The lifecycle methods below belong in the host activity's matching callbacks; each reaches
     * the activity callback object that init creates.
     */
    public static void onCreate(Activity activity) {
        N7277SDK.getInstance().onCreate(activity);
    }

    public static void onStart(Activity activity) {
        N7277SDK.getInstance().onStart(activity);
    }

    public static void onRestart(Activity activity) {
        N7277SDK.getInstance().onRestart(activity);
    }

    public static void onResume(Activity activity) {
        N7277SDK.getInstance().onResume(activity);
    }

    public static void onPause(Activity activity) {
        N7277SDK.getInstance().onPause(activity);
    }

    public static void onStop(Activity activity) {
        N7277SDK.getInstance().onStop(activity);
    }

    public static void onDestroy(Activity activity) {
        N7277SDK.getInstance().onDestroy(activity);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        N7277SDK.getInstance().onNewIntent(activity, intent);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        N7277SDK.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }

    public static void onConfigurationChanged(Activity activity, Configuration newConfig) {
        N7277SDK.getInstance().onConfigurationChanged(activity, newConfig);
    }

    public static void onBackPressed(Activity activity) {
        N7277SDK.getInstance().onBackPressed(activity);
    }
}
