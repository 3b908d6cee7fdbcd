/*
 * Base for a channel's SDK, the object both adapters call into. init stores the activity,
 * registers listeners, then passes the settings from the asset n7277p_config.properties to
 * initSDK; a subclass supplies every channel call.
 */
package com.n7277p.sdk.open;

import android.app.Activity;

import com.n7277p.channel.JieYouUtils;

/**
 * A channel's implementation of the N7277 calls, shared by its user and pay adapters.
 */
public abstract class BaseChannelSdk {

    protected static BaseChannelSdk instance;

    protected Activity mActivity;

    public void init(Activity activity) {
        mActivity = activity;
        // Runs before initSDK, so listeners exist when initialisation starts.
        registerSDKListener();
        initSDK(activity, new N7277Params(JieYouUtils.getAssetPropConfig(activity, "n7277p_config.properties")));
    }

    public abstract void initSDK(Activity activity, N7277Params params);

    public abstract void registerSDKListener();

    public abstract void login();

    public abstract void logout();

    public abstract void exit();

    public abstract void pay(N7277OrderInfo orderInfo);

    public abstract boolean submitExtraData(N7277RoleInfo roleInfo);
}
