/*
 * Binds the shared JieYouSdk instance as the base payment adapter's channel SDK.
 */
package com.n7277p.channel;

import android.app.Activity;

import com.n7277p.sdk.adapter.BasePayAdapter;

public class JieYouPay extends BasePayAdapter {

	public JieYouPay(Activity activity) {
		super(activity);
		mChannelSdk = JieYouSdk.getInstance();
	}


}
