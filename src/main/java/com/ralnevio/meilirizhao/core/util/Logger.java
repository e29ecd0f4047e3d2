package com.ralnevio.meilirizhao.core.util;

import android.util.Log;

public class Logger {
    public static void d(String msg) {
        Log.d("meilirizhao", msg);
    }
}
