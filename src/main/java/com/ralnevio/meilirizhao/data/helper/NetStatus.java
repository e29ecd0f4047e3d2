package com.ralnevio.meilirizhao.data.helper;

/**
 * A backend answer: info its code ("500" is success), json the whole answer, object its msg, or
 * the error text when the request failed.
 */
public class NetStatus {
    public String info;
    public String json;
    public Object object;
}
