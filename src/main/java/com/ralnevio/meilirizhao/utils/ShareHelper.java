/*
 * Opens the OnekeyShare panel for one item, or for an item with a list of pictures, and passes the
 * outcome to a callback for that share. Each share first starts ShareSDK and stores the
 * application context in this singleton. The callbacks then send the server's reply to the one
 * handler held here, which reads that context for its toasts and stops the SDK. The context is
 * replaced on every call, so the handler always uses the one from the latest share.
 */
package com.ralnevio.meilirizhao.utils;

import android.content.Context;
import android.os.Handler;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.ralnevio.meilirizhao.R;
import com.ralnevio.meilirizhao.base.BaseActivity;
import com.ralnevio.meilirizhao.base.BaseApplication;

import java.util.List;

public class ShareHelper {
    /**
     * Created on first use by getInstance; every share uses this instance's context and handler.
     */
    private static ShareHelper instance;
    /**
     * Each share call sets this before opening the panel, and ShareResultHandler reads it when a
     * server reply arrives.
     */
    Context context;
    /**
     * Bound to the looper of the thread that first calls getInstance, so that thread must have a
     * looper, as the main thread does.
     */
    Handler handler = new ShareResultHandler(this);

    public static synchronized ShareHelper getInstance() {
        if (instance == null) {
            instance = new ShareHelper();
        }
        return instance;
    }

    /**
     * sharekey is passed to the callback as the category reported to the server, together with
     * position and itemid; webpageurl is used both as the title link and as the shared link.
     */
    public void share(final BaseActivity activity, final String product, final String desc, final String imageUrl, final int position, final String itemid, String sharekey, final String webpageurl) {
        ShareSDK.initSDK(activity.getApplicationContext());
        context = activity.getApplicationContext();
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(product);
        oks.setTitleUrl(webpageurl);
        oks.setText(desc);
        oks.setUrl(webpageurl);
        oks.setComment(activity.getResources().getString(R.string.app_name));
        // 没有图片时使用应用logo
        if(null!=imageUrl&&imageUrl.length()>0){
            oks.setImageUrl(imageUrl);
        }else{
            // An empty or null imageUrl falls back to the logo in the app config, so a share
            // without its own picture still sends an image address.
            String logo=BaseApplication.getInstance().getAppConfig().getAbout().getLogoImageUrl();
            oks.setImageUrl(logo);
        }

        oks.setCallback(new ShareSingleCallback(this, activity, sharekey, position, itemid));
        oks.show(activity);
    }

    /**
     * Only the first entry of imageUrls is shared, and an empty or null list falls back to the app
     * logo, as in share.
     */
    public void shareWithImageList(final BaseActivity activity, final String title, final String text, final List<String> imageUrls, final int position, final String itemId, String sharekey, final String url) {
        ShareSDK.initSDK(activity.getApplicationContext());
        context = activity.getApplicationContext();
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setTitleUrl(url);
        oks.setText(text);
        oks.setUrl(url);
        oks.setComment(activity.getResources().getString(R.string.app_name));
        // 使用第一张图片，没有图片时使用应用logo
        if (null != imageUrls && imageUrls.size() > 0) {
            oks.setImageUrl(imageUrls.get(0));
        } else {
            String logo = BaseApplication.getInstance().getAppConfig().getAbout().getLogoImageUrl();
            oks.setImageUrl(logo);
        }
        oks.setCallback(new ShareListCallback(this, activity, sharekey, position, itemId));
        oks.show(activity);
    }
}
