/*
 * String checks used across the app, plus a builder that colours the number red in the buy-count
 * text.
 */
package com.ralnevio.meilirizhao.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.ralnevio.meilirizhao.R;

public class TextHelper {
    /**
     * Unlike isEmpty, text of only spaces such as "  " counts as blank.
     */
    public static boolean isBlank(String str) {
        return (str == null || str.trim().length() == 0);
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static SpannableStringBuilder buildBuyNumSpannable(Context context, int number) {
        // The resource string must take one int argument. The red span starts at the first place
        // the number's digits appear in the formatted text.
        String str = String.format(context.getResources().getString(R.string.find_prod_index_buy_num), number);
        int index = str.indexOf(String.valueOf(number));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        // SPAN_EXCLUSIVE_INCLUSIVE makes text appended right after the number take the red colour
        // too.
        spannableStringBuilder.setSpan(redSpan, index, index + String.valueOf(number).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }
}
