/*
 * Receives ShareSDK's outcome for a share started by ShareHelper.share. A completed share is sent
 * to the server with its category, position and item id, and the reply goes to the helper's
 * handler. A failure shows a short toast, and a cancel is ignored.
 */
package com.ralnevio.meilirizhao.utils;

import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.ralnevio.meilirizhao.base.BaseActivity;
import com.ralnevio.meilirizhao.data.helper.CommonRequestHelper;

import java.util.HashMap;

class ShareSingleCallback implements PlatformActionListener {
    /**
     * Gives access to the shared handler that receives the server's reply.
     */
    final ShareHelper helper;
    final BaseActivity activity;
    final String category;
    final int position;
    final String itemId;

    ShareSingleCallback(ShareHelper helper, BaseActivity activity, String category, int position, String itemId) {
        this.helper = helper;
        this.activity = activity;
        this.category = category;
        this.position = position;
        this.itemId = itemId;
    }

    @Override
    public void onCancel(Platform platform, int action) {
    }

    @Override
    public void onComplete(Platform platform, int action,
                           HashMap<String, Object> res) {
        // The "WechatFavorite" platform is left out of reporting, so no reply reaches the handler
        // and no success toast appears for it.
        boolean isWXFavorite = platform.getName().equals("WechatFavorite");
        if (!isWXFavorite) {
            CommonRequestHelper.share(activity, category, position, itemId, helper.handler);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        // The toast is tied to the activity passed to share, not to the context that ShareHelper
        // keeps.
        Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
    }
}
