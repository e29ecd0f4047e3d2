package com.ralnevio.meilirizhao;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.ralnevio.meilirizhao.activity.forum.ForumMainAllTypeActivity;
import com.ralnevio.meilirizhao.activity.im.ChatMsgMainActivity;
import com.ralnevio.meilirizhao.activity.item.home.AppShortcutNavigator;
import com.ralnevio.meilirizhao.base.BaseActivity;
import com.ralnevio.meilirizhao.data.AppConfigBean;
import com.ralnevio.meilirizhao.data.HomeResultBean;
import com.ralnevio.meilirizhao.data.helper.CommonRequestHelper;
import com.ralnevio.meilirizhao.data.helper.NetStatus;
import com.ralnevio.meilirizhao.data.home.AppShortcutEntity;
import com.ralnevio.meilirizhao.utils.TextHelper;
import com.ralnevio.meilirizhao.utils.ToastUtils;
import com.google.gson.Gson;

/**
 * The launcher. Loads the app config, then the home result, and opens what the start intent asks
 * for: a push mapping, the message screen (type), or the forum categories.
 */
public class SplashActivity extends BaseActivity {
    private static final int LOAD_CONFIG = 1;
    private static final int LOAD_HOME = 2;

    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            NetStatus netStatus = (NetStatus) msg.obj;
            // A failed load shows why and leaves the splash open.
            if (!"500".equals(netStatus.info)) {
                ToastUtils.showToast(SplashActivity.this, netStatus.object.toString());
                return;
            }
            if (msg.what == LOAD_CONFIG) {
                mApplication.setAppConfig(new Gson().fromJson(netStatus.object.toString(), AppConfigBean.class));
                CommonRequestHelper.request("api/home", this, LOAD_HOME);
            } else {
                mApplication.setHomeResult(new Gson().fromJson(netStatus.object.toString(), HomeResultBean.class));
                openNext();
            }
        }
    };

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_splash);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        CommonRequestHelper.request("api/app_config", handler, LOAD_CONFIG);
    }

    private void openNext() {
        Intent intent = getIntent();
        String mapping = intent.getStringExtra("INTENT_JPUSH_EXTRA_KEY");
        if (!TextHelper.isEmpty(mapping)) {
            AppShortcutEntity.Mapping appShortcutEntity = new Gson().fromJson(mapping, AppShortcutEntity.Mapping.class);
            appShortcutEntity.setFrom(intent.getIntExtra("from", 0));
            AppShortcutNavigator.navigate(this, appShortcutEntity);
        } else if (intent.hasExtra("type")) {
            startActivity(new Intent(this, ChatMsgMainActivity.class).putExtra("type", intent.getIntExtra("type", 0)));
        } else {
            startActivity(new Intent(this, ForumMainAllTypeActivity.class));
        }
        finish();
    }
}
