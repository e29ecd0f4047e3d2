package com.ralnevio.meilirizhao.data.helper;

import android.net.Uri;
import android.os.Handler;

import com.ralnevio.meilirizhao.base.BaseActivity;
import com.ralnevio.meilirizhao.config.AppConstants;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Backend requests. Each runs on a worker thread; the handler then gets the given what with a
 * {@link NetStatus} as obj.
 */
public class CommonRequestHelper {

    /**
     * Reports a share; the answer's msg holds the points and experience it earned.
     */
    public static void share(BaseActivity activity, String category, int position, String itemId, Handler handler) {
        request("api/share?category=" + Uri.encode(category) + "&itemid=" + Uri.encode(itemId), handler, 1);
    }

    public static void request(final String path, final Handler handler, final int what) {
        new Thread() {
            @Override
            public void run() {
                NetStatus netStatus = new NetStatus();
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(AppConstants.WEB_BASE_URL + path).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                    StringBuilder sb = new StringBuilder();
                    for (String line; (line = reader.readLine()) != null; ) {
                        sb.append(line);
                    }
                    reader.close();
                    netStatus.json = sb.toString();
                    JSONObject object = new JSONObject(netStatus.json);
                    netStatus.info = object.optString("code");
                    netStatus.object = object.optString("msg");
                } catch (Exception e) {
                    netStatus.object = "网络连接失败，请稍后再试";
                }
                handler.obtainMessage(what, netStatus).sendToTarget();
            }
        }.start();
    }
}
