package com.ralnevio.meilirizhao.activity.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnevio.meilirizhao.AppTestBase;
import com.ralnevio.meilirizhao.R;
import com.ralnevio.meilirizhao.view.dialog.PostSelectDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ForumMainAllTypeActivityTest extends AppTestBase {

    @Test
    public void listsCategoriesWithoutIdZeroAndReturnsThePick() {
        ForumMainAllTypeActivity activity = launch(ForumMainAllTypeActivity.class, startApp(new Intent()));
        ListView list = activity.findViewById(R.id.all_type_main_lv);
        String[] names = {"日照生活", "美食分享", "二手闲置"};
        assertEquals(names.length, list.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }

        list.performItemClick(null, 1, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PostSelectDialog);
        ListView kinds = (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("活动帖", kinds.getAdapter().getItem(1));
        kinds.performItemClick(null, 1, 1);

        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(3, shadowOf(activity).getResultIntent().getIntExtra("categoryId", -1));
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("postType", -1));
    }
}
