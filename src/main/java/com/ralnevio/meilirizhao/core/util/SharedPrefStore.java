package com.ralnevio.meilirizhao.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named SharedPreferences file. An absent int reads as 0.
 */
public class SharedPrefStore {
    private final SharedPreferences preferences;

    public SharedPrefStore(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Only ints are kept here, so type is always Integer.class.
     */
    public Object get(String key, Class<?> type) {
        return preferences.getInt(key, 0);
    }

    public void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
