package com.ralnevio.meilirizhao.core.ui;

import android.app.Activity;

import java.util.Stack;

/**
 * The app's live activities, newest on top.
 */
public class OActivityStack {
    private static final OActivityStack instance = new OActivityStack();
    private final Stack<Activity> activities = new Stack<Activity>();

    public static OActivityStack create() {
        return instance;
    }

    public void push(Activity activity) {
        activities.push(activity);
    }

    public void pop(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Returns null when no activity is open.
     */
    public Activity topActivity() {
        return activities.isEmpty() ? null : activities.peek();
    }
}
