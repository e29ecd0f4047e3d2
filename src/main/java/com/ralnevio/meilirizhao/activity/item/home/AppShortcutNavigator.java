package com.ralnevio.meilirizhao.activity.item.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ralnevio.meilirizhao.data.home.AppShortcutEntity;

public class AppShortcutNavigator {

    /**
     * Opens the mapping's page. A push (from 1) may come with a receiver's context, so it starts a
     * new task.
     */
    public static void navigate(Context context, AppShortcutEntity.Mapping mapping) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mapping.getUrl()));
        if (mapping.getFrom() == 1) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
