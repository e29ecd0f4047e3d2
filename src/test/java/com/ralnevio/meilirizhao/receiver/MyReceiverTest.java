package com.ralnevio.meilirizhao.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.ralnevio.meilirizhao.AppTestBase;
import com.ralnevio.meilirizhao.R;
import com.ralnevio.meilirizhao.SplashActivity;
import com.ralnevio.meilirizhao.activity.im.ChatMsgMainActivity;
import com.ralnevio.meilirizhao.core.util.SharedPrefStore;
import com.ralnevio.meilirizhao.data.im.ChatMsgEntity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class MyReceiverTest extends AppTestBase {
    private static final String KEY = "com.ralnevio.meilirizhao.KEY_PUSH_MSGCOUNT";
    private static final String MAPPING = "{\"url\":\"http://localhost/shop.php?id=5\"}";
    /** A push's extra or a message's JSON, its mapping a JSON string. */
    private static final String WITH_MAPPING = "{\"mapping\":" + new Gson().toJson(MAPPING) + "}";

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent opened(String extra) {
        return new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, extra);
    }

    private Intent messageClick(String entityJson) {
        return new Intent("com.ralnevio.meilirizhao.MSG_ACTION_CLICK")
                .putExtra("obj", new Gson().fromJson(entityJson, ChatMsgEntity.class));
    }

    private int count() {
        return (Integer) new SharedPrefStore(app, "APP_SPLASH_INFO").get(KEY, Integer.class);
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private void assertStarts(Class<?> activityClass, int type) {
        Intent started = nextStarted();
        assertEquals(activityClass.getName(), started.getComponent().getClassName());
        assertEquals(type, started.getIntExtra("type", -1));
        assertFalse(started.hasExtra("INTENT_JPUSH_EXTRA_KEY"));
    }

    private void assertOpensMappedPage() {
        Intent started = nextStarted();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://localhost/shop.php?id=5", started.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void logsRegistrationMessagesRichPushAndConnection() {
        send(new Intent(JPushInterface.ACTION_REGISTRATION_ID).putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "reg-7"));
        send(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, "今日特价"));
        send(new Intent(JPushInterface.ACTION_RICHPUSH_CALLBACK).putExtra(JPushInterface.EXTRA_EXTRA, "rich-1"));
        send(new Intent(JPushInterface.ACTION_CONNECTION_CHANGE).putExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, true));
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JPush")) {
            log.append(item.msg).append('\n');
        }
        assertTrue(log.toString(), log.indexOf("reg-7") >= 0 && log.indexOf("今日特价") >= 0
                && log.indexOf("rich-1") >= 0 && log.indexOf("connected state change to true") >= 0);
    }

    @Test
    public void arrivingNotificationRaisesTheCountOnTheMessageScreen() {
        TextView countView = launch(ChatMsgMainActivity.class, new Intent()).findViewById(R.id.chat_msg_push_count_tv);
        assertEquals("推送消息：0条未读", countView.getText().toString());
        send(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 1));
        send(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 2));
        assertEquals("推送消息：2条未读", countView.getText().toString());

        new SharedPrefStore(app, "APP_SPLASH_INFO").put(KEY, -3);
        send(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 3));
        assertEquals(1, count());
    }

    @Test
    public void openedNotificationWithNoActivityStartsTheSplash() {
        new SharedPrefStore(app, "APP_SPLASH_INFO").put(KEY, 1);
        send(opened(WITH_MAPPING));
        assertEquals(0, count());
        Intent started = nextStarted();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(MAPPING, started.getStringExtra("INTENT_JPUSH_EXTRA_KEY"));
        assertEquals(1, started.getIntExtra("from", -1));

        send(opened("not json"));
        assertEquals(0, count());
        assertStarts(SplashActivity.class, 1);
    }

    @Test
    public void openedNotificationWithAnActivityOpenNavigates() {
        launch(ChatMsgMainActivity.class, new Intent());
        send(opened(WITH_MAPPING));
        assertOpensMappedPage();
        send(opened("{}"));
        assertStarts(ChatMsgMainActivity.class, 1);
    }

    @Test
    public void messageClickRoutesLikeAPushWithTypeZero() {
        send(messageClick(WITH_MAPPING));
        Intent started = nextStarted();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(MAPPING, started.getStringExtra("INTENT_JPUSH_EXTRA_KEY"));
        send(messageClick("{}"));
        assertStarts(SplashActivity.class, 0);

        launch(ChatMsgMainActivity.class, new Intent());
        send(messageClick(WITH_MAPPING));
        assertOpensMappedPage();
        send(messageClick("{}"));
        assertStarts(ChatMsgMainActivity.class, 0);
    }
}
