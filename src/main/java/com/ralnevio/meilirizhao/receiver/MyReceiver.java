package com.ralnevio.meilirizhao.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.ralnevio.meilirizhao.SplashActivity;
import com.ralnevio.meilirizhao.activity.im.ChatMsgMainActivity;
import com.ralnevio.meilirizhao.activity.item.home.AppShortcutNavigator;
import com.ralnevio.meilirizhao.core.util.SharedPrefStore;
import com.ralnevio.meilirizhao.utils.TextHelper;
import com.ralnevio.meilirizhao.core.ui.OActivityStack;
import com.ralnevio.meilirizhao.data.home.AppShortcutEntity;
import com.ralnevio.meilirizhao.data.im.ChatMsgEntity;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器类
 */
public class MyReceiver extends BroadcastReceiver {

    /**
     * Dispatches on the broadcast action: JPush registration, custom messages, notification
     * arrival and opening, connection changes, and the in-app message click action this app sends
     * itself.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.d("JPush", "收到的Registration Id!!!!!!!!!" + regId);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            handleCustomMessage(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 接收到推送下来的通知");
            int notificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Log.d("JPush", "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);
            // The unread push count is kept under KEY_PUSH_MSGCOUNT in the APP_SPLASH_INFO store.
            // Each arrival adds one, and a stored count of zero or less restarts at 1. Any failure
            // here is swallowed, so the broadcast below is still sent.
            try {
                SharedPrefStore sharedPrefStore = new SharedPrefStore(context, "APP_SPLASH_INFO");
                int count=(Integer)sharedPrefStore.get("com.ralnevio.meilirizhao.KEY_PUSH_MSGCOUNT", Integer.class);
                if(count>0){
                    count++;
                    sharedPrefStore.put("com.ralnevio.meilirizhao.KEY_PUSH_MSGCOUNT",count);
                } else{
                    sharedPrefStore.put("com.ralnevio.meilirizhao.KEY_PUSH_MSGCOUNT",1);
                }
            }catch (Exception e){}

            //发送广播：更新推送消息数量
            Intent i = new Intent("com.ralnevio.meilirizhao.MSG_ACTION_JPUSH");
            // A local broadcast, so only receivers inside this app process see the count update.
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
            broadcastManager.sendBroadcast(i);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 用户点击打开了通知");
            // Opening a notification lowers the count by one and never takes it below 0.
            try {
                SharedPrefStore sharedPrefStore = new SharedPrefStore(context, "APP_SPLASH_INFO");
                int count=(Integer)sharedPrefStore.get("com.ralnevio.meilirizhao.KEY_PUSH_MSGCOUNT", Integer.class);
                if(count>0){
                    count--;
                    sharedPrefStore.put("com.ralnevio.meilirizhao.KEY_PUSH_MSGCOUNT",count);
                } else{
                    sharedPrefStore.put("com.ralnevio.meilirizhao.KEY_PUSH_MSGCOUNT",0);
                }
            }catch (Exception e){}

            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
            String mapping;
            // Only extras that look like a JSON object are parsed. Otherwise, or if parsing fails,
            // mapping is null. optString yields an empty string when the key is missing.
            if(!TextHelper.isEmpty(extra)&&extra.startsWith("{")){
                try {
                    mapping=new JSONObject(extra).optString("mapping");
                } catch (JSONException e) {
                    mapping=null;
                }
            }else{
                mapping=null;
            }
            Log.d("test",extra);

            // A failing stack lookup is treated the same as an empty activity stack.
            Activity currentActivity=null;
            try {
                currentActivity = OActivityStack.create().topActivity();
            } catch (Exception e) {
            }
            // With no activity open, the app starts through SplashActivity, which gets either the
            // mapping or a type flag instead of navigating straight away.
            if (currentActivity == null) {
                // 跳转到启动页面
                Intent newIntent = new Intent(context, SplashActivity.class);
                if (!TextHelper.isEmpty(mapping)) {
                    newIntent.putExtra("INTENT_JPUSH_EXTRA_KEY", mapping);
                    newIntent.putExtra("from", 1);
                }else{
                    newIntent.putExtra("type",1);
                }
                // NEW_TASK is required because a receiver context is not an activity.
                newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(newIntent);
            }else{
                // While the app is running, the mapping is parsed and opened directly, with from
                // set to 1 to mark where it came from.
                if (!TextHelper.isEmpty(mapping)) {
                    AppShortcutEntity.Mapping appShortcutEntity = new Gson().fromJson(mapping, AppShortcutEntity.Mapping.class);
                    appShortcutEntity.setFrom(1);
                    AppShortcutNavigator.navigate(context, appShortcutEntity);
                }else {
                    // Without a mapping, the incoming intent is reused and pointed at the message
                    // list. Type 1 marks a push notification and type 0 an in-app message click.
                    intent.setClass(context, ChatMsgMainActivity.class);
                    intent.putExtra("type", 1);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w("JPush", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else if("com.ralnevio.meilirizhao.MSG_ACTION_CLICK".equals(intent.getAction())){
            Activity currentActivity=null;
            try {
                currentActivity = OActivityStack.create().topActivity();
            } catch (Exception e) {
            }
            ChatMsgEntity message = (ChatMsgEntity) intent.getExtras().getSerializable("obj");
            String mapping=message.getMapping();
            if (currentActivity == null) {
                // 跳转到启动页面
                Intent newIntent = new Intent(context, SplashActivity.class);
                if (!TextHelper.isEmpty(mapping)) {
                    // Unlike the notification branch, no from extra is added here.
                    newIntent.putExtra("INTENT_JPUSH_EXTRA_KEY", message.getMapping());
                }else{
                    newIntent.putExtra("type",0);
                }
                newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(newIntent);
            }else{
                if (!TextHelper.isEmpty(mapping)) {
                    AppShortcutEntity.Mapping appShortcutEntity = new Gson().fromJson(mapping, AppShortcutEntity.Mapping.class);
                    appShortcutEntity.setFrom(1);
                    AppShortcutNavigator.navigate(context, appShortcutEntity);
                }else {
                    intent.setClass(context, ChatMsgMainActivity.class);
                    intent.putExtra("type", 0);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    context.startActivity(intent);
                }
            }
        } else {
            Log.d("JPush", "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    private void handleCustomMessage(Context context, Bundle bundle){

    }
}
