package com.ralnevio.meilirizhao.utils;

import android.app.Activity;

import com.ralnevio.meilirizhao.R;

public class WindowUtils {
    public static void initWindow(Activity activity) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.status_bar));
    }
}
