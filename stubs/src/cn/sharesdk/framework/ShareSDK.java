package cn.sharesdk.framework;

import android.content.Context;

/**
 * Stand-in for ShareSDK, which no registry serves. The platforms' own SDKs are not part of this
 * build, so there is nothing to start or stop.
 */
public class ShareSDK {
    /**
     * Empty here, whereas ShareSDK's initSDK sets the SDK up before sharing.
     */
    public static void initSDK(Context context) {
    }

    public static void stopSDK(Context context) {
    }
}
