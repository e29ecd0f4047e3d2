package com.ralnevio.meilirizhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralnevio.meilirizhao.activity.forum.ForumMainAllTypeActivity;
import com.ralnevio.meilirizhao.activity.im.ChatMsgMainActivity;
import com.ralnevio.meilirizhao.base.BaseApplication;

import org.junit.Test;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void loadsFromBackendThenOpensForumCategories() {
        Intent next = startApp(new Intent());
        assertEquals(ForumMainAllTypeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://localhost:8080/static/logo.png",
                BaseApplication.getInstance().getAppConfig().getAbout().getLogoImageUrl());
        assertEquals(4, BaseApplication.getInstance().getHomeResult().getmForumCategory().size());
    }

    @Test
    public void pushMappingOpensTheMappedPage() {
        Intent next = startApp(new Intent()
                .putExtra("INTENT_JPUSH_EXTRA_KEY", "{\"url\":\"http://localhost/news.php?id=3\"}")
                .putExtra("from", 1));
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("http://localhost/news.php?id=3", next.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void typeOpensTheMessageScreen() {
        Intent next = startApp(new Intent().putExtra("type", 1));
        assertEquals(ChatMsgMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", -1));
    }

    @Test
    public void backendDownShowsWhyAndStays() {
        backend.stop();
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        awaitToast("网络连接失败，请稍后再试");
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
