package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK's one-key share panel (ShareSDK is not served). show() lists the platforms
 * in a plain dialog. Picking one hands the content to it, which here means logging it under the
 * tag "ShareSDK", then reports onComplete; cancelling reports onCancel.
 */
public class OnekeyShare {
    private static final String[] PLATFORMS = {"Wechat", "WechatMoments", "WechatFavorite", "QQ", "SinaWeibo"};
    private static final int ACTION_SHARE = 9;
    private String title;
    private String titleUrl;
    private String text;
    private String url;
    private String comment;
    private String imageUrl;
    private PlatformActionListener callback;

    /**
     * Does nothing in this stub. In ShareSDK it makes authorization skip the platform's own client
     * app.
     */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(PLATFORMS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Platform platform = new Platform(PLATFORMS[which]);
                        // Unlike ShareSDK, which shares through the chosen platform and can report
                        // onError, this only logs the content and always reports onComplete.
                        Log.i("ShareSDK", platform.getName() + ": " + title + " " + titleUrl + " " + text
                                + " " + url + " " + comment + " " + imageUrl);
                        callback.onComplete(platform, ACTION_SHARE, new HashMap<String, Object>());
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.onCancel(null, ACTION_SHARE);
                    }
                })
                .show();
    }
}
