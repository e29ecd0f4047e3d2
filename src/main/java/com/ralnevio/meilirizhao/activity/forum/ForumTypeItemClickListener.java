package com.ralnevio.meilirizhao.activity.forum;

import android.view.View;
import android.widget.AdapterView;

import com.ralnevio.meilirizhao.view.dialog.PostSelectDialog;

/**
 * A tap on a category asks for the kind of post to write in it.
 */
class ForumTypeItemClickListener implements AdapterView.OnItemClickListener {
    final ForumMainAllTypeActivity activity;

    ForumTypeItemClickListener(ForumMainAllTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PostSelectDialog putPostDialog = new PostSelectDialog(activity);
        activity.setPutPost(putPostDialog, position);
        putPostDialog.show();
    }
}
