/*
 * Base for a channel's account adapter: login, logout, exit and role submission each go straight
 * to mChannelSdk, which the constructor leaves null, so a subclass must set it before any call.
 */
package com.n7277p.sdk.adapter;

import android.app.Activity;

import com.n7277p.sdk.open.BaseChannelSdk;
import com.n7277p.sdk.open.N7277RoleInfo;

/**
 * Hands the account calls on to the channel's sdk.
 */
public abstract class BaseUserAdapter {

    protected BaseChannelSdk mChannelSdk;

    public BaseUserAdapter(Activity activity) {
    }

    public void login() {
        mChannelSdk.login();
    }

    public void logout() {
        mChannelSdk.logout();
    }

    public void exit() {
        mChannelSdk.exit();
    }

    public boolean submitExtraData(N7277RoleInfo roleInfo) {
        return mChannelSdk.submitExtraData(roleInfo);
    }
}
