package com.ralnevio.meilirizhao.base;

import android.app.Application;

import com.ralnevio.meilirizhao.data.AppConfigBean;
import com.ralnevio.meilirizhao.data.HomeResultBean;

/**
 * Holds the app config and the home result that SplashActivity loads at start.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    private AppConfigBean appConfig;
    private HomeResultBean homeResult;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public AppConfigBean getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(AppConfigBean appConfig) {
        this.appConfig = appConfig;
    }

    public HomeResultBean getHomeResult() {
        return homeResult;
    }

    public void setHomeResult(HomeResultBean homeResult) {
        this.homeResult = homeResult;
    }
}
