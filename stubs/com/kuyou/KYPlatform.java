/* Stand-in for the Kuyou platform, the host program that loads this plug-in: only what the plug-in calls. */
package com.kuyou;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class KYPlatform {

    private static final String TAG = "KYPlatform";
    private static final KYPlatform instance = new KYPlatform();

    /** The game activity, set by KYGameActivity when it starts. */
    static Activity activity;

    public static KYPlatform getInstance() {
        return instance;
    }

    /** Hands a plug-in's result to the game; the stand-in's game only shows it. */
    public void callback(int code, String result) {
        Log.i(TAG, "callback " + code + " " + result);
    }

    public void runOnMain(Handler.Callback callback) {
        new Handler(Looper.getMainLooper(), callback).sendEmptyMessage(0);
    }

    public static Config config() {
        return new Config();
    }

    public static Info info() {
        return new Info();
    }

    /** The channel's platform settings, from assets/kuyou_config.properties. */
    public static class Config {

        private final Properties props = new Properties();

        Config() {
            try (InputStream in = activity.getAssets().open("kuyou_config.properties")) {
                props.load(in);
            } catch (IOException e) {
                Log.e(TAG, "no kuyou_config.properties", e);
            }
        }

        public String channelId() {
            return props.getProperty("channelId", "");
        }

        public String gameId() {
            return props.getProperty("gameId", "");
        }

        public String sdkId() {
            return props.getProperty("sdkId", "");
        }
    }

    public static class Info {

        /** The device's Android id stands for the IMEI. */
        public String getImei() {
            return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        public String getVersionName() {
            try {
                return activity.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return "";
            }
        }

        public String getPackageName() {
            return activity.getPackageName();
        }
    }
}
