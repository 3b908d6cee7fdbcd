package com.n7277p.sdk.open;

import android.text.TextUtils;

import java.util.Map;

/**
 * A channel login (uid, user_name, token); it succeeded when it holds a uid and a token.
 */
public class LoginResult {

    private final String mUid;
    private final String mToken;

    public LoginResult(Map<String, String> loginResult) {
        mUid = loginResult.get("uid");
        mToken = loginResult.get("token");
    }

    public boolean isSuc() {
        return !TextUtils.isEmpty(mUid) && !TextUtils.isEmpty(mToken);
    }

    public String getGame_uid() {
        return mUid;
    }

    public String getClient_uid() {
        return mUid;
    }

    public String getToken() {
        return mToken;
    }
}
