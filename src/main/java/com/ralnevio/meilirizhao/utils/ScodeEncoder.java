package com.ralnevio.meilirizhao.utils;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * The scode that H5 pages take for a user id: its URL-safe Base64 without padding.
 */
public class ScodeEncoder {
    public static String encode(String userid) {
        return Base64.encodeToString(userid.getBytes(Charset.forName("UTF-8")),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
