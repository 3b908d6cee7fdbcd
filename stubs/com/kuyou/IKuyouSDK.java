/* Stand-in for the Kuyou platform, the host program that loads this plug-in: only what the plug-in calls. */
package com.kuyou;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** What the platform asks of a channel plug-in, and the helpers it gives the plug-in. */
public abstract class IKuyouSDK {

    public abstract String callInit(String callback);

    public Boolean isSupport(int type) {
        return false;
    }

    public abstract String switchAccount(String callback);

    public abstract String userCenter(String callback);

    public abstract String loginInfo(String callback);

    public abstract String SetCallback(String callback);

    public abstract Boolean finish();

    public abstract ClassLoader getClassLoader(ClassLoader loader);

    public abstract Resources getResources(Resources resources);

    public abstract String loginOut(String callback);

    public abstract Boolean onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract Boolean onApplyThemeResource(Resources.Theme theme, int resid, boolean first);

    public abstract Boolean onBackPressed();

    public abstract Boolean onConfigurationChanged(Configuration newConfig);

    public abstract Boolean onCreate(Bundle savedInstanceState);

    public abstract Boolean onDestroy();

    public abstract Boolean onNewIntent(Intent intent);

    public abstract Boolean onPause();

    public abstract Boolean onPostCreate(Bundle savedInstanceState);

    public abstract Boolean onPostResume();

    public abstract Boolean onRestart();

    public abstract Boolean onRestoreInstanceState(Bundle savedInstanceState);

    public abstract Boolean onResume();

    public abstract Boolean onSaveInstanceState(Bundle outState);

    public abstract Boolean onStart();

    public abstract Boolean onStop();

    public abstract Boolean onTitleChanged(CharSequence title, int color);

    public abstract Boolean onWindowFocusChanged(boolean hasFocus);

    public abstract String sendData(String data);

    public abstract String showLogin(String callback);

    public abstract String showPay(String data);

    public abstract String confirmUserName(String callback);

    public abstract Boolean PressBack(String callback);

    public abstract Boolean startActivity(Intent intent, Bundle options);

    public abstract Boolean startActivityForResult(Intent intent, int requestCode);

    public abstract boolean dispatchKeyEvent(KeyEvent event);

    /** The game activity the platform handed to the plug-in. */
    public Activity getActivity() {
        return KYPlatform.activity;
    }

    public String getSDKId() {
        return KYPlatform.config().sdkId();
    }

    public JSONObject str2Json(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public String getJValue(JSONObject obj, String key, String def) {
        return obj.has(key) ? obj.optString(key) : def;
    }

    public int stringToInt(String text, int def) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** key=value pairs joined by &amp;, each value URL-encoded; a null value is empty. */
    public String mapToUrl(Map<String, String> map) {
        StringBuilder url = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (url.length() > 0) {
                url.append('&');
            }
            String value = entry.getValue() == null ? "" : entry.getValue();
            url.append(entry.getKey()).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
        }
        return url.toString();
    }
}
