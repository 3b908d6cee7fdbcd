package com.n7277p.sdk.open;

public class InitResult {

    private final boolean mSDKExit;

    public InitResult(boolean isSDKExit) {
        mSDKExit = isSDKExit;
    }

    public boolean isSDKExit() {
        return mSDKExit;
    }
}
