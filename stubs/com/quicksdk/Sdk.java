/* Stand-in for QuickSDK, the outside sign-in and billing service: only what this project calls. */
package com.quicksdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

public class Sdk {

    static final String TAG = "QuickSDK";

    private static final Sdk instance = new Sdk();

    public static Sdk getInstance() {
        return instance;
    }

    public void init(Activity activity, String productCode, String productKey) {
        Log.i(TAG, "Sdk.init productCode=" + productCode);
        if (TextUtils.isEmpty(productCode) || TextUtils.isEmpty(productKey)) {
            QuickSDK.getInstance().initNotifier.onFailed("-1", "productCode and productKey are required");
        } else {
            QuickSDK.getInstance().initNotifier.onSuccess();
        }
    }

    public void exit(Activity activity) {
        Log.i(TAG, "Sdk.exit");
        QuickSDK.getInstance().exitNotifier.onSuccess();
    }

    public void showPrivace(Activity activity, final BaseCallBack callBack) {
        Log.i(TAG, "Sdk.showPrivace");
        new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策").setMessage("请阅读并同意用户协议与隐私政策")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> callBack.onSuccess())
                .setNegativeButton("不同意", (dialog, which) -> callBack.onFailed())
                .show();
    }

    public void onCreate(Activity activity) {
        Log.i(TAG, "Sdk.onCreate");
    }

    public void onStart(Activity activity) {
        Log.i(TAG, "Sdk.onStart");
    }

    public void onRestart(Activity activity) {
        Log.i(TAG, "Sdk.onRestart");
    }

    public void onResume(Activity activity) {
        Log.i(TAG, "Sdk.onResume");
    }

    public void onPause(Activity activity) {
        Log.i(TAG, "Sdk.onPause");
    }

    public void onStop(Activity activity) {
        Log.i(TAG, "Sdk.onStop");
    }

    public void onDestroy(Activity activity) {
        Log.i(TAG, "Sdk.onDestroy");
    }

    public void onNewIntent(Intent intent) {
        Log.i(TAG, "Sdk.onNewIntent " + intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "Sdk.onActivityResult requestCode=" + requestCode + " resultCode=" + resultCode);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        Log.i(TAG, "Sdk.onConfigurationChanged " + newConfig);
    }
}
