/*
 * Read-only lookup over the given map, held itself rather than copied; a missing key gives null
 * for a HashMap.
 */
package com.n7277p.sdk.open;

import java.util.Map;

/**
 * The channel's settings, read from assets/n7277p_config.properties.
 */
public class N7277Params {

    private final Map<String, String> mValues;

    public N7277Params(Map<String, String> values) {
        mValues = values;
    }

    public String getString(String key) {
        return mValues.get(key);
    }
}
