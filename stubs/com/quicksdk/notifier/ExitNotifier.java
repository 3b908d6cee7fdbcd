/* Stand-in for QuickSDK, the outside sign-in and billing service: only what this project calls. */
package com.quicksdk.notifier;

public interface ExitNotifier {

    void onFailed(String code, String msg);

    void onSuccess();
}
