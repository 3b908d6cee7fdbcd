/*
 * Runs after the QuickSDK splash and decides whether the user must accept the terms before the
 * game's main activity starts. The terms are shown only when n7277p_config.properties in assets
 * has a PrivacyUrl or UserUrl key and no earlier acceptance is stored under isAgree. Acceptance is
 * saved so later launches skip the dialog, and refusal finishes the splash without starting the
 * game.
 */
package com.n7277p.channel;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.BaseCallBack;
import com.quicksdk.QuickSdkSplashActivity;
import com.quicksdk.Sdk;

import java.util.Map;

/**
 * QuickSDK闪屏Activity，闪屏结束后检查协议并跳转游戏的MainActivity。
 **/
public class SplashActivity extends QuickSdkSplashActivity {

    private SPUtils mSPUtils;

    // 设置SplashActivity背景色
    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }
    
    @Override
    public void onSplashStop() {
        mSPUtils = new SPUtils(this);
        // 协议检查
        Map<String, String> props = JieYouUtils.getAssetPropConfig(this, "n7277p_config.properties");
        // A missing or unreadable config file gives null props, which skips the terms check and
        // starts the game.
        if(props != null && (props.containsKey("PrivacyUrl") || props.containsKey("UserUrl"))){
            boolean isAgree = mSPUtils.getBoolean("isAgree", false);
            //已同意协议，直接进入游戏
            if(isAgree){
                toGameActivity();
            }else{
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Sdk.getInstance().showPrivace(SplashActivity.this, new BaseCallBack() {
                            @Override
                            public void onFailed(Object... args) {
                                // 不同意协议
                                finish();
                            }

                            @Override
                            public void onSuccess(Object... args) {
                                // 同意协议
                                mSPUtils.setBoolean("isAgree", true);
                                toGameActivity();
                            }
                        });
                    }
                });
            }
        }else{
            toGameActivity();
        }


    }

    /* 跳转游戏的MainActivity */
    private void toGameActivity(){
        // The target class name comes from this splash activity's GAME_ACTIVITY meta-data. If the
        // name is missing or the class cannot be loaded, the exception is printed and the splash
        // stays open.
        String mainActivity = JieYouUtils.getActivityMetaData(SplashActivity.this, SplashActivity.class, "GAME_ACTIVITY");
        try {
            Class<?> cls = Class.forName(mainActivity);
            startActivity(new Intent(this, cls));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
