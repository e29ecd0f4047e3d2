package com.ralnevio.meilirizhao.data;

import com.ralnevio.meilirizhao.data.home.AppForumCategoryEntity;

import java.util.List;

public class HomeResultBean {
    private List<AppForumCategoryEntity> mForumCategory;

    public List<AppForumCategoryEntity> getmForumCategory() {
        return mForumCategory;
    }
}
