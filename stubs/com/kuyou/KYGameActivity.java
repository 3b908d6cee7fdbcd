/* Stand-in for the Kuyou platform, the host program that loads this plug-in: only what the plug-in calls. */
package com.kuyou;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.example.channel_7277.KuyouSDK;

/** The game activity: the platform's part of it creates the plug-in and forwards its lifecycle. */
public class KYGameActivity extends Activity {

    private IKuyouSDK sdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KYPlatform.activity = this;
        sdk = new KuyouSDK();
        sdk.onCreate(savedInstanceState);
        sdk.callInit("");
    }

    /** The plug-in the platform loaded, for the game's own calls. */
    public IKuyouSDK getSdk() {
        return sdk;
    }

    @Override
    protected void onStart() {
        super.onStart();
        sdk.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        sdk.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sdk.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        sdk.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        sdk.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sdk.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sdk.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        sdk.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        sdk.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        sdk.PressBack("");
    }
}
