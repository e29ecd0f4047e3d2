package com.ralnevio.meilirizhao.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateUtils {
    public static String getToday() {
        return dayFromToday(0);
    }

    public static String getTomorrow() {
        return dayFromToday(1);
    }

    public static String getDayAfterTomorrow() {
        return dayFromToday(2);
    }

    private static String dayFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }
}
