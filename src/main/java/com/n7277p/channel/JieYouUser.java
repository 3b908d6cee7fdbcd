/*
 * Binds the shared JieYouSdk instance as the user adapter's channel SDK and calls its init with
 * the given activity.
 */
package com.n7277p.channel;

import android.app.Activity;

import com.n7277p.sdk.adapter.BaseUserAdapter;

public class JieYouUser extends BaseUserAdapter {
    public JieYouUser(Activity activity) {
        super(activity);
        mChannelSdk = JieYouSdk.getInstance();
        mChannelSdk.init(activity);
    }
}
