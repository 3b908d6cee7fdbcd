/*
 * Static helpers that read configuration. One reads a string from an activity's manifest
 * meta-data; the other loads a properties file from assets into a map. Both print any caught
 * exception and return a fallback instead of throwing.
 */
package com.n7277p.channel;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class JieYouUtils {
    
    /**
     * 获取Activity的metaData的值
     * @param context 上下文对象
     * @param cls Activity类对象
     * @param key metaData的Key
     * @return metaData的Value
     */
    public static String getActivityMetaData(Context context, Class<?> cls, String key) {
        // Stays empty when the activity is not found or has no meta-data; Bundle.getString yields
        // null when the key is missing.
        String msg = "";
        try {
            //获取指定Activity的ComponentName
            ComponentName componentName = new ComponentName(context, cls);
            ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, PackageManager.GET_META_DATA);
            Bundle metaData = activityInfo.metaData;
            if (metaData != null) {
                msg = metaData.getString(key);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return msg;
    }

    /**
     * 获取Assets目录下的xxx.properties配置文件
     * @param context 上下文对象
     * @param assetFileName xxx.properties文件名,带后缀
     * @return 返回KV的Map
     */
    public static Map<String, String> getAssetPropConfig(Context context, String assetFileName){
        // try-with-resources closes the asset stream on both success and failure.
        try (InputStream in = context.getAssets().open(assetFileName)) {
            Properties props = new Properties();
            props.load(in);
            Map<String, String> props_value = new HashMap<>();
            for(Map.Entry<Object, Object> prop : props.entrySet()){
                // Keys and values are trimmed. When two keys trim to the same text, the one met
                // first while iterating the Properties table is kept.
                String key = prop.getKey().toString().trim();
                String value = prop.getValue().toString().trim();
                if(!props_value.containsKey(key)){
                    props_value.put(key, value);
                }
            }
            return props_value;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
