/* Stand-in for QuickSDK, the outside sign-in and billing service: only what this project calls. */
package com.quicksdk;

public interface BaseCallBack {

    void onSuccess(Object... args);

    void onFailed(Object... args);
}
