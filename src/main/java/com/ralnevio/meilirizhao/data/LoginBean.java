package com.ralnevio.meilirizhao.data;

public class LoginBean {
    public String id;
}
