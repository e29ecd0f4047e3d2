/*
 * Checks that TextHelper builds the buy-count text with only its number in red, and how isBlank
 * and isEmpty treat whitespace and null.
 */
package com.ralnevio.meilirizhao.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextHelperTest {

    @Test
    public void buyCountColoursTheNumber() {
        SpannableStringBuilder text = TextHelper.buildBuyNumSpannable(RuntimeEnvironment.getApplication(), 128);
        assertEquals("已有128人购买", text.toString());
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Color.RED, spans[0].getForegroundColor());
        // The span runs from 2 to 5, covering exactly the three digits of 128 and leaving 已有 and
        // 人购买 uncoloured.
        assertEquals(2, text.getSpanStart(spans[0]));
        assertEquals(5, text.getSpanEnd(spans[0]));
    }

    @Test
    public void whitespaceIsBlankButNotEmpty() {
        // isBlank ignores whitespace, while isEmpty only checks for null or zero length. Null
        // counts as both.
        assertTrue(TextHelper.isBlank(" \t"));
        assertFalse(TextHelper.isEmpty(" \t"));
        assertTrue(TextHelper.isEmpty(null));
        assertTrue(TextHelper.isBlank(null));
        assertFalse(TextHelper.isBlank("a"));
    }
}
