package com.n7277p.sdk.open;

/**
 * The game's listener for the results of the N7277 SDK; the game overrides what it needs.
 */
public class SDKListener {

    public void onInitResult(InitResult result) {
    }

    public void onExitResult() {
    }

    public void onAuthResult(LoginResult authResult) {
    }

    public void onLogout() {
    }

    public void onPayResult(PayResult payResult) {
    }

    public void onSubmitRole(int type, String message) {
    }

    public void onResult(int id, String msg) {
    }
}
