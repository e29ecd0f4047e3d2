package com.ralnevio.meilirizhao.data.home;

public class AppForumCategoryEntity {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
