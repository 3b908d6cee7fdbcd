/* Stand-in for QuickSDK, the outside sign-in and billing service: only what this project calls. */
package com.quicksdk.notifier;

public interface PayNotifier {

    void onCancel(String cpOrderID);

    void onFailed(String cpOrderID, String msg, String trace);

    void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);
}
