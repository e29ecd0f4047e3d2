package com.ralnevio.meilirizhao.activity.forum;

import android.app.Activity;
import android.content.Intent;

import com.ralnevio.meilirizhao.view.dialog.PostSelectDialog;

/**
 * Returns the tapped category's id and the picked post kind to the caller of the activity.
 */
class PostCategoryCallback implements PostSelectDialog.Callback {
    final ForumMainAllTypeActivity activity;
    final PostSelectDialog dialog;
    final int position;

    PostCategoryCallback(ForumMainAllTypeActivity activity, PostSelectDialog dialog, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onSelect(int which) {
        dialog.dismiss();
        Intent data = new Intent();
        data.putExtra("categoryId", activity.categoryList.get(position).getId());
        data.putExtra("postType", which);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
