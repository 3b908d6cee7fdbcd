/* Stand-in for QuickSDK, the outside sign-in and billing service: only what this project calls. */
package com.quicksdk.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps what the game sets, so that the stand-in can show the order it received. */
public class OrderInfo {

    private final Map<String, Object> values = new LinkedHashMap<>();

    public String getCpOrderID() { return (String) values.get("cpOrderID"); }
    public void setCpOrderID(String v) { values.put("cpOrderID", v); }
    public void setGoodsName(String v) { values.put("goodsName", v); }
    public void setCount(int v) { values.put("count", v); }
    public void setAmount(double v) { values.put("amount", v); }
    public void setGoodsID(String v) { values.put("goodsID", v); }
    public void setGoodsDesc(String v) { values.put("goodsDesc", v); }
    public void setExtrasParams(String v) { values.put("extrasParams", v); }

    @Override
    public String toString() {
        return values.toString();
    }
}
