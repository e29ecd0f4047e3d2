package com.ralnevio.meilirizhao.adapter.forum;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnevio.meilirizhao.data.home.AppForumCategoryEntity;

import java.util.List;

/**
 * A row per forum category, showing its name.
 */
public class ForumCategoryAdapter extends ArrayAdapter<AppForumCategoryEntity> {

    public ForumCategoryAdapter(ListView listView, List<AppForumCategoryEntity> categoryList) {
        super(listView.getContext(), android.R.layout.simple_list_item_1, categoryList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) super.getView(position, convertView, parent);
        textView.setText(getItem(position).getName());
        return textView;
    }
}
