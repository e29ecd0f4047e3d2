/*
 * Turns the server's reply to a share report into a toast. Message code 1 carries a NetStatus
 * whose info "500" marks success, and the nested "msg" JSON then gives the points and experience
 * earned. Any other info shows the text of the NetStatus object instead. After either outcome the
 * SDK is stopped with the context that ShareHelper last stored.
 */
package com.ralnevio.meilirizhao.utils;

import android.os.Handler;
import android.os.Message;

import cn.sharesdk.framework.ShareSDK;

import com.ralnevio.meilirizhao.config.AppConstants;
import com.ralnevio.meilirizhao.data.helper.NetStatus;

import org.json.JSONException;
import org.json.JSONObject;

class ShareResultHandler extends Handler {
    final ShareHelper helper;

    ShareResultHandler(ShareHelper helper) {
        this.helper = helper;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Only code 1 is handled; any other code falls through to default and is dropped.
                NetStatus netStatus = (NetStatus) msg.obj;
                if ("500".equals(netStatus.info)) {// 获取数据成功!
                    JSONObject object = null;
                    try {
                        // The reply's "msg" field is itself a JSON string, so the text is parsed
                        // twice.
                        object = new JSONObject(netStatus.json);
                        object = new JSONObject(object.optString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // optInt gives 0 for a missing key, and zero amounts are left out of the text.
                    // For example, add_jifen 5 with add_empiric 0 gives "分享成功,获得5" followed by the
                    // points unit.
                    int add_jifen = object.optInt("add_jifen");// 获得积分
                    int add_empiric = object.optInt("add_empiric");// 获得经验值
                    StringBuilder sb = new StringBuilder();
                    sb.append("分享成功");
                    if (add_jifen > 0)
                        sb.append(",获得").append(add_jifen).append(AppConstants.POINTS_UNIT);
                    if (add_empiric > 0)
                        sb.append(",获得").append(add_empiric).append("经验");
                    ToastUtils.showToast(helper.context, sb.toString());
                } else {
                    ToastUtils.showToast(helper.context, netStatus.object.toString());
                }
                // Runs after both branches, so each finished report ends the SDK session that the
                // share call opened.
                ShareSDK.stopSDK(helper.context);
                break;
            default:
                break;
        }
    }
}
