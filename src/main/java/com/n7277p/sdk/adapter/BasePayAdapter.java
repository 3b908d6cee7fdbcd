package com.n7277p.sdk.adapter;

import android.app.Activity;

import com.n7277p.sdk.open.BaseChannelSdk;
import com.n7277p.sdk.open.N7277OrderInfo;

/**
 * Hands the pay call on to the channel's sdk.
 */
public abstract class BasePayAdapter {

    protected BaseChannelSdk mChannelSdk;

    public BasePayAdapter(Activity activity) {
    }

    public void pay(N7277OrderInfo orderInfo) {
        mChannelSdk.pay(orderInfo);
    }
}
