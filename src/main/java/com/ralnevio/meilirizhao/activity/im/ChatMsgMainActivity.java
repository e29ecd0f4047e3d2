package com.ralnevio.meilirizhao.activity.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.TextView;

import com.ralnevio.meilirizhao.R;
import com.ralnevio.meilirizhao.base.BaseActivity;
import com.ralnevio.meilirizhao.core.ui.BindView;
import com.ralnevio.meilirizhao.core.util.SharedPrefStore;

/**
 * The message screen. It shows the unread push count that MyReceiver keeps, and refreshes it on
 * each MSG_ACTION_JPUSH local broadcast.
 */
public class ChatMsgMainActivity extends BaseActivity {

    @BindView(id = R.id.chat_msg_push_count_tv)
    private TextView pushCountTv;

    private final BroadcastReceiver pushCountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showPushCount();
        }
    };

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_chat_msg_main);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        showPushCount();
        LocalBroadcastManager.getInstance(this).registerReceiver(pushCountReceiver,
                new IntentFilter("com.ralnevio.meilirizhao.MSG_ACTION_JPUSH"));
    }

    private void showPushCount() {
        SharedPrefStore sharedPrefStore = new SharedPrefStore(this, "APP_SPLASH_INFO");
        int count = (Integer) sharedPrefStore.get("com.ralnevio.meilirizhao.KEY_PUSH_MSGCOUNT", Integer.class);
        pushCountTv.setText(getString(R.string.chat_msg_push_count, count));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushCountReceiver);
        super.onDestroy();
    }
}
