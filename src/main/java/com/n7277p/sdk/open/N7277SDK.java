/*
 * Process-wide hub between game and channel. Game calls arriving through N7277Game go to the user
 * adapter (account and role calls), the pay adapter or the activity callback, all three built in
 * init; the callback methods at the end carry the channel's answers up to the single SDKListener
 * the game set. The adapters stay null until init and the listener until setSDKListener, so each
 * must come first.
 */
package com.n7277p.sdk.open;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.n7277p.channel.JieYouActivityCallback;
import com.n7277p.channel.JieYouPay;
import com.n7277p.channel.JieYouUser;
import com.n7277p.sdk.adapter.BasePayAdapter;
import com.n7277p.sdk.adapter.BaseUserAdapter;
import com.n7277p.sdk.defaultSdk.BaseActivityCallBack;

import java.util.Map;

/**
 * Joins the game to the channel: game calls go to the channel's user, pay and activity adapters,
 * and the channel's results go back to the game's SDKListener.
 */
public class N7277SDK {

    /**
     * Made by the first getInstance call and reused after, so N7277Game and the channel reach the
     * same hub and listener.
     */
    private static N7277SDK instance;

    /**
     * Replaced, not added to, by each setSDKListener; only the latest listener hears results, as
     * the switched-account test relies on.
     */
    private SDKListener mListener;
    private BaseUserAdapter mUser;
    private BasePayAdapter mPay;
    private BaseActivityCallBack mActivityCallBack;

    public static N7277SDK getInstance() {
        if (instance == null) {
            instance = new N7277SDK();
        }
        return instance;
    }

    public void setSDKListener(SDKListener listener) {
        mListener = listener;
    }

    // The user adapter's constructor starts the channel init.
    public void init(Activity activity) {
        mUser = new JieYouUser(activity);
        // A second init builds three new objects and drops the old ones, and the new user
        // adapter's constructor starts the channel init again.
        mPay = new JieYouPay(activity);
        mActivityCallBack = new JieYouActivityCallback();
    }

    public void login() {
        mUser.login();
    }

    public void logout() {
        mUser.logout();
    }

    public void exit() {
        mUser.exit();
    }

    public void pay(N7277OrderInfo orderInfo) {
        mPay.pay(orderInfo);
    }

    public void submitRoleInfo(N7277RoleInfo roleInfo) {
        // The boolean from submitExtraData is dropped here.
        mUser.submitExtraData(roleInfo);
    }

    public void onCreate(Activity activity) {
        mActivityCallBack.onCreate(activity);
    }

    public void onStart(Activity activity) {
        mActivityCallBack.onStart(activity);
    }

    public void onRestart(Activity activity) {
        mActivityCallBack.onRestart(activity);
    }

    public void onResume(Activity activity) {
        mActivityCallBack.onResume(activity);
    }

    public void onPause(Activity activity) {
        mActivityCallBack.onPause(activity);
    }

    public void onStop(Activity activity) {
        mActivityCallBack.onStop(activity);
    }

    public void onDestroy(Activity activity) {
        mActivityCallBack.onDestroy(activity);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        mActivityCallBack.onNewIntent(activity, intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        mActivityCallBack.onActivityResult(activity, requestCode, resultCode, data);
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        mActivityCallBack.onConfigurationChanged(activity, newConfig);
    }

    public void onBackPressed(Activity activity) {
        mActivityCallBack.onBackPressed(activity);
    }

    public void onResult(int code, String msg) {
        mListener.onResult(code, msg);
    }

    public void onInitResult(InitResult result) {
        mListener.onInitResult(result);
    }

    public void onLoginResult(Map<String, String> loginResult) {
        // The map is wrapped in LoginResult, whose isSuc is true only when uid and token are both
        // non-empty; getGame_uid and getClient_uid return the same uid.
        mListener.onAuthResult(new LoginResult(loginResult));
    }

    public void onLogout() {
        mListener.onLogout();
    }

    public void onExitResult() {
        mListener.onExitResult();
    }
}
