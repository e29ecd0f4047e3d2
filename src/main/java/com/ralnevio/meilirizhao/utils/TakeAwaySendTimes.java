/*
 * Builds the list of delivery times a takeaway shop offers, as slots 20 minutes apart. The first
 * slot is the shop's opening time for next-day ordering, or otherwise now plus the shop's transit
 * time. Slots then run to closing time, wrapping past midnight when needed, and each gets a
 * display time, a date and a fee from feeAtMinute. Times are counted in minutes from the first
 * day's midnight, so 1440 and above fall on the following day. Slots inside the shop's rest period
 * are dropped last.
 */
package com.ralnevio.meilirizhao.utils;

import com.ralnevio.meilirizhao.core.util.Logger;
import com.ralnevio.meilirizhao.data.takeaway.SendTimeAndMoneyEntity;
import com.ralnevio.meilirizhao.data.takeaway.TakeAwayOutShopBean;
import com.ralnevio.meilirizhao.data.takeaway.TakeAwaySendTimeEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TakeAwaySendTimes {

    /**
     * Gives the delivery fee for one slot. Without a send_fee list the flat shipping_fee applies;
     * otherwise the first range holding the minute wins, and 0 is returned when no range matches.
     */
    private static double feeAtMinute(TakeAwayOutShopBean shopBean, int selectMinutes) {
        if (shopBean.send_fee != null) {
            for (int i = 0; i < shopBean.send_fee.size(); i++) {
                SendTimeAndMoneyEntity temp = shopBean.send_fee.get(i);
                String[] startStrs = temp.from.split(":");
                String[] endStrs = temp.to.split(":");
                // A range that does not split into hour and minute ends the search at once with
                // fee 0, even if a later range would match.
                if (endStrs.length != 2 || startStrs.length != 2)
                    return 0;
                int fromTime = Integer.parseInt(startStrs[0]) * 60 + Integer.parseInt(startStrs[1]);
                int endTime = Integer.parseInt(endStrs[0]) * 60 + Integer.parseInt(endStrs[1]);
                //如果是跨天
                if (fromTime >= endTime) {
                    endTime = endTime + 24 * 60;
                }
                // Slots after midnight count on from 1440, so they are taken back into the day; a
                // range past midnight also holds the early hours of the day after its start.
                int minute = selectMinutes % (24 * 60);
                // With a range of 22:00–02:00 (1320..1560), a slot at 23:30 (1410) passes the
                // first test. A slot at 01:00 stored as 1500 becomes 60, and 60 + 1440 = 1500 <
                // 1560 passes the second.
                if (minute >= fromTime && minute < endTime || minute + 24 * 60 < endTime) {
                    return temp.fee;
                }
            }
        } else {
            return shopBean.shipping_fee;
        }
        return 0;
    }

    /**
     * Returns null for a null shop or for missing or malformed opening or closing times; otherwise
     * it returns the slots left after the rest filter.
     */
    public static List<TakeAwaySendTimeEntity> buildSendTimes(TakeAwayOutShopBean shopBean) {
        if (shopBean == null) {
            return null;
        }
        // Transit is 20 minutes unless avg_transit_time or transit_time holds a non-zero number,
        // and avg_transit_time is preferred. Integer.valueOf throws on text that is not a number.
        int takeWaysTime = 20;
        //当前店铺外送时间，就是送餐员出去送餐多长时间后可以到达顾客所在地
        if (!TextHelper.isBlank(shopBean.avg_transit_time) && Integer.valueOf(shopBean.avg_transit_time) != 0) {
            takeWaysTime = Integer.valueOf(shopBean.avg_transit_time);
        } else if (!TextHelper.isBlank(shopBean.transit_time) && Integer.valueOf(shopBean.transit_time) != 0) {
            takeWaysTime = Integer.valueOf(shopBean.transit_time);
        }
        String timeFormat = "HH:mm";
        SimpleDateFormat dateFormat = new SimpleDateFormat(timeFormat);
        // The current local time as HH:mm, split below in the same way as the shop's times.
        String currentTime = dateFormat.format(new Date(System.currentTimeMillis()));
        List<TakeAwaySendTimeEntity> temp = new ArrayList<TakeAwaySendTimeEntity>();
        List<TakeAwaySendTimeEntity> result = new ArrayList<TakeAwaySendTimeEntity>();
        if (TextHelper.isEmpty(shopBean.from_time) || TextHelper.isEmpty(shopBean.to_time)) {
            return null;
        }
        String fromTimeStr = shopBean.from_time;
        String toTimeStr = shopBean.to_time;
        String[] fromTimeStrs = fromTimeStr.split(":");
        //营业结束时间
        String[] toTimeStrs = toTimeStr.split(":");
        String[] currentStrs = currentTime.split(":");
        if (fromTimeStrs.length != 2 || toTimeStrs.length != 2 || currentStrs.length != 2) {
            Logger.d("takeaway 解析营业或关门时间出错!");
            return null;
        }
        //小时
        int j = 0;
        //分钟
        int k = 0;
        //起送时间
        if (shopBean.nextday_flag == 1) {
            // For next-day ordering the first slot is the opening time itself, dated tomorrow
            // below.
            j = Integer.parseInt(fromTimeStrs[0]);
            k = Integer.parseInt(fromTimeStrs[1]);
        } else {
            // Otherwise minutes carry into hours: 23:50 plus 20 gives j 24 and k 10, shown as
            // 00:10 and marked as the next day.
            j = Integer.parseInt(currentStrs[0]);
            k = Integer.parseInt(currentStrs[1]) + takeWaysTime;
            j = j + k / 60;
            k = k % 60;
        }
        TakeAwaySendTimeEntity entity1 = new TakeAwaySendTimeEntity();
        entity1.nextDayFlag = shopBean.nextday_flag;
        String minuteStr = k < 10 ? "0" + k : String.valueOf(k);
        String hourStr = "";
        // Past midnight the hour wraps and the slot falls on the next day. mintime keeps counting
        // from 1440 so later comparisons stay in order.
        if (j >= 24) {
            hourStr = j - 24 < 10 ? "0" + (j - 24) + ":" : (j - 24) + ":";
        } else {
            hourStr = j < 10 ? "0" + j + ":" : j + ":";
        }
        entity1.time = hourStr
                + minuteStr;
        entity1.mintime = j * 60 + k;
        entity1.fee = feeAtMinute(shopBean, entity1.mintime);
        //判断是否是次日
        if (shopBean.nextday_flag == 0 && j < 24) {
            entity1.date = DateUtils.getToday();
        } else {
            entity1.date = DateUtils.getTomorrow();
        }
        entity1.isNextDay = j >= 24;
        // The first slot is flagged as the first of its day, whether or not it falls on the next
        // day.
        entity1.isNextDayOne = true;
        temp.add(entity1);
        // A close before the first slot means closing after midnight, so it is moved a day later:
        // a start at 21:30 (1290) with a close at 01:00 (60) gives 1500.
        int closeTime = Integer.valueOf(toTimeStrs[0]) * 60 + Integer.valueOf(toTimeStrs[1]);
        int startMinute = j * 60 + k;
        if (startMinute >= closeTime) {
            closeTime = closeTime + 60 * 24;
        }
        boolean isOneInNextDay = entity1.isNextDay;//是否已标记次日的第一个时间
        // The last step is clipped to closeTime, so closing time itself is offered: 1290 to 1500
        // ends with 1490 and then 1500, not 1510.
        while (startMinute < closeTime) {
            startMinute = startMinute + 20;
            if (startMinute > closeTime) {
                startMinute = closeTime;
            }
            TakeAwaySendTimeEntity entity = new TakeAwaySendTimeEntity();
            entity.nextDayFlag = shopBean.nextday_flag;
            entity.mintime = startMinute;
            int minute = startMinute % 60;
            int hour = startMinute / 60;
            minuteStr = minute < 10 ? "0" + minute : String.valueOf(minute);
            if (hour >= 24) {
                hour = hour % 24;
                entity.isNextDay = true;
                // Only the first slot past midnight gets isNextDayOne, and no slot here gets it if
                // the first slot was already past midnight.
                if (!isOneInNextDay) {
                    entity.isNextDayOne = true;
                    isOneInNextDay = true;
                }
            }
            hourStr = hour < 10 ? "0" + hour : String.valueOf(hour);
            // Next-day orders shift every date by one more day, so a slot past midnight falls the
            // day after tomorrow.
            if (entity.nextDayFlag == 1) {
                if (entity.isNextDay) {
                    entity.date = DateUtils.getDayAfterTomorrow();
                } else {
                    entity.date = DateUtils.getTomorrow();
                }
            } else {
                if (entity.isNextDay) {
                    entity.date = DateUtils.getTomorrow();
                } else {
                    entity.date = DateUtils.getToday();
                }
            }
            entity.time = hourStr + ":" + minuteStr;
            entity.fee = feeAtMinute(shopBean, entity.mintime);
            temp.add(entity);
        }
        // temp always holds at least the first slot here, and filtering runs only when both rest
        // times are set.
        if (temp != null && temp.size() > 0 && !TextHelper.isEmpty(shopBean.rest_from) &&
                !TextHelper.isEmpty(shopBean.rest_to)) {
            String restFromStr = shopBean.rest_from;
            String restToStr = shopBean.rest_to;
            String[] restFromStrs = restFromStr.split(":");
            String[] restToStrs = restToStr.split(":");
            // Malformed rest times return all slots unfiltered.
            if (restToStrs.length != 2 || restFromStrs.length != 2) {
                return temp;
            }
            int restFromTime = Integer.parseInt(restFromStrs[0]) * 60 + Integer.parseInt(restFromStrs[1]);
            int restToTime = Integer.parseInt(restToStrs[0]) * 60 + Integer.parseInt(restToStrs[1]);
            // A rest end not after its start wraps, and a rest that ended by the first slot is taken
            // as the next day's. For example, first slot 15:00 (900) with rest 12:00–13:00 gives
            // 2160..2220.
            if (restFromTime >= restToTime) {
                restToTime += 24 * 60;
            }
            if (restToTime <= j * 60 + k) {
                restFromTime += 24 * 60;
                restToTime += 24 * 60;
            }
            for (TakeAwaySendTimeEntity takeAwaySendTime : temp) {
                // The rest start is dropped and the rest end is kept: with a rest of 12:00–13:00,
                // a slot at 12:00 is removed and a slot at 13:00 stays.
                if (takeAwaySendTime.mintime >= restFromTime && takeAwaySendTime.mintime < restToTime) {
                    continue;
                } else {
                    result.add(takeAwaySendTime);
                }
            }
        } else if (temp != null) {
            result.addAll(temp);
        }
        return result;
    }
}
