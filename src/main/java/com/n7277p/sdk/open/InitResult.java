package com.n7277p.sdk.open;

/**
 * The init outcome handed to SDKListener.onInitResult; no caller reads a value from it.
 */
public class InitResult {

    public InitResult(boolean isSDKExit) {
    }
}
