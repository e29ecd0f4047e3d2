/*
 * Shows toasts through one shared Toast, so a new message replaces the text on screen and the same
 * message repeated within its display time is not shown again. The static fields record the last
 * text and the last call time. The showShortToast methods skip all of this and create a new toast
 * on each call.
 */
package com.ralnevio.meilirizhao.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static String lastMessage;
    private static long lastShownTime = 0;
    private static long currentTime = 0;
    private static Toast toast = null;

    public static void showToast(final Context context, int resId) {
        showToast(context,context.getString(resId));
    }

    public static void showToast(final Context context, final String message) {
        showToast(context,message,Toast.LENGTH_SHORT);
    }

    /**
     * The same text is shown again only after 2000 ms for a short toast or 3500 ms for a long one;
     * a different text is shown at once.
     */
    private static void showToast(Context context,final String msg,int duration){
        if(toast==null){
            // The shared Toast lives as long as the process, so it holds the application context.
            toast = Toast.makeText(context.getApplicationContext(),msg,duration);
            toast.show();
            lastShownTime = System.currentTimeMillis();
            lastMessage=msg;
        }else{
            currentTime = System.currentTimeMillis();
            //判断当前的消息提示是否和上一次相同
            if(msg.equals(lastMessage)){
                //如果相同相隔一个消息显示的时间就显示
                if(currentTime - lastShownTime > (duration == Toast.LENGTH_LONG ? 3500 : 2000)){
                    toast.show();
                }
            }else{
                //否则现在的消息显示
                lastMessage = msg;
                toast.setText(msg);
                toast.show();
            }
            // Set even when a repeat was held back, so the gap counts from the latest call: the
            // same short text sent every 1000 ms shows only once.
            lastShownTime = currentTime;
        }
    }


    /**
     * Not merged with other toasts; each call builds its own Toast on the given context.
     */
    public static void showShortToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
