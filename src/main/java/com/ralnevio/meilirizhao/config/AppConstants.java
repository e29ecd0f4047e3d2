package com.ralnevio.meilirizhao.config;

public class AppConstants {
    /**
     * The backend and H5 page address, set with -Dmeilirizhao.web_base_url; it ends with "/".
     */
    public static final String WEB_BASE_URL = System.getProperty("meilirizhao.web_base_url", "http://localhost:8080/");
    public static final String URL_SUFFIX = "&source=android";
    public static final String POINTS_UNIT = "积分";
}
