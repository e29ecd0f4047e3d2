/*
 * Checks that ToastUtils.showToast keeps reusing one Toast whose text is replaced on each call,
 * while showShortToast shows a Toast of its own.
 */
package com.ralnevio.meilirizhao.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

    @Test
    public void sharedToastTakesNewTextAndShortToastIsItsOwn() {
        Context context = RuntimeEnvironment.getApplication();
        ToastUtils.showToast(context, "已收藏");
        Toast shared = ShadowToast.getLatestToast();
        ToastUtils.showToast(context, "已取消收藏");
        // The second showToast reuses the same Toast object and only swaps its text.
        assertSame(shared, ShadowToast.getLatestToast());
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());

        ToastUtils.showShortToast(context, "已复制");
        // showShortToast does not touch the shared Toast, so a later showToast still finds it.
        assertNotSame(shared, ShadowToast.getLatestToast());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
    }
}
