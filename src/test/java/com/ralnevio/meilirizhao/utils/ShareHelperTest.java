/*
 * Drives ShareHelper end to end through the share panel and the backend. Each test calls share or
 * shareWithImageList, picks a platform by name from the latest dialog, checks the content the
 * panel logged under the tag ShareSDK, then waits for the toast the share callback shows once the
 * backend has answered. The logged line holds the platform name, title, title link, text, link,
 * comment and image, in that order, and the expected strings are built the same way. A repeat
 * share, or an earlier report, shows up as the toast losing its reward text.
 */
package com.ralnevio.meilirizhao.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.sharesdk.framework.Platform;

import com.ralnevio.meilirizhao.AppTestBase;
import com.ralnevio.meilirizhao.activity.im.ChatMsgMainActivity;
import com.ralnevio.meilirizhao.base.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

public class ShareHelperTest extends AppTestBase {
    /**
     * Image expected when a share has no image of its own: an empty image string and a null image
     * list both fall back to it.
     */
    private static final String LOGO = "http://localhost:8080/static/logo.png";
    /**
     * Toast for a first share of an item. The 5 and 2 match the points and experience the backend
     * grants for it.
     */
    private static final String REWARD = "分享成功,获得5积分,获得2经验";
    private BaseActivity activity;

    @Before
    public void openApp() {
        startApp(new Intent());
        activity = launch(ChatMsgMainActivity.class, new Intent());
    }

    /**
     * Picks a platform in the share panel and returns what was handed to it.
     */
    private String pick(String platform) {
        List<CharSequence> platforms = Arrays.asList(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(platforms.indexOf(platform));
        // The panel logs once per pick, so the newest entry under this tag belongs to this pick,
        // even after earlier picks in the same test.
        List<ShadowLog.LogItem> shared = ShadowLog.getLogsForTag("ShareSDK");
        return shared.get(shared.size() - 1).msg;
    }

    @Test
    public void shareCarriesTheItemAndReportsItOnce() {
        ShareHelper.getInstance().share(activity, "海鲜大排档", "好吃不贵", "http://localhost/p.png", 0, "42", "bbs", "http://localhost/h5");
        // Both the title link and the link are the h5 address, and the comment is always 美丽日照,
        // whatever the caller passes.
        assertEquals("Wechat: 海鲜大排档 http://localhost/h5 好吃不贵 http://localhost/h5 美丽日照 http://localhost/p.png",
                pick("Wechat"));
        awaitToast(REWARD);

        // The same category and item is shared again, now on QQ. The toast is plain 分享成功 with no
        // points, so the reward is not granted twice.
        ShareHelper.getInstance().share(activity, "海鲜大排档", "好吃不贵", "http://localhost/p.png", 0, "42", "bbs", "http://localhost/h5");
        pick("QQ");
        awaitToast("分享成功");
    }

    @Test
    public void shareWithImageListTakesTheFirstImage() {
        List<String> images = Arrays.asList("http://localhost/1.png", "http://localhost/2.png");
        ShareHelper.getInstance().shareWithImageList(activity, "二手自行车", "九成新", images, 0, "8", "used", "http://localhost/u");
        assertEquals("Wechat: 二手自行车 http://localhost/u 九成新 http://localhost/u 美丽日照 http://localhost/1.png",
                pick("Wechat"));
        awaitToast(REWARD);
    }

    @Test
    public void wechatFavoriteIsNotReported() {
        ShareHelper.getInstance().shareWithImageList(activity, "租房", "近海", null, 0, "9", "house", "http://localhost/h");
        assertEquals("WechatFavorite: 租房 http://localhost/h 近海 http://localhost/h 美丽日照 " + LOGO, pick("WechatFavorite"));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(ShadowToast.getTextOfLatestToast());

        // SinaWeibo still earns the reward for this item, which shows that the WechatFavorite pick
        // above reported nothing to the backend.
        ShareHelper.getInstance().shareWithImageList(activity, "租房", "近海", null, 0, "9", "house", "http://localhost/h");
        pick("SinaWeibo");
        awaitToast(REWARD);
    }

    @Test
    public void backendErrorCodeShowsItsMessage() {
        // The empty item id makes the backend answer with an error code and its message, and that
        // message is what the toast shows. The empty image falls back to LOGO.
        ShareHelper.getInstance().share(activity, "新闻", "本地热点", "", 0, "", "news", "http://localhost/n");
        assertEquals("Wechat: 新闻 http://localhost/n 本地热点 http://localhost/n 美丽日照 " + LOGO, pick("Wechat"));
        awaitToast("分享失败，缺少分享内容");
    }

    @Test
    public void platformErrorShowsFailure() {
        // The callback is built directly to reach onError without the panel. The toast is set
        // synchronously, so nothing is awaited.
        new ShareSingleCallback(ShareHelper.getInstance(), activity, "bbs", 0, "42")
                .onError(new Platform("QQ"), 9, new IllegalStateException());
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }
}
