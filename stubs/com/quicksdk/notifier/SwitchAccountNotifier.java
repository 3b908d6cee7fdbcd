/* Stand-in for QuickSDK, the outside sign-in and billing service: only what this project calls. */
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface SwitchAccountNotifier {

    void onCancel();

    void onFailed(String code, String msg);

    void onSuccess(UserInfo userInfo);
}
