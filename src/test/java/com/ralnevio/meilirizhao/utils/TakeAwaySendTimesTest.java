/*
 * Checks how TakeAwaySendTimes.buildSendTimes turns a takeaway shop's hours, transit times, rest
 * window and fee ranges into delivery slots. Small helpers build the shops, and times() renders
 * the whole slot list as one string, so one assertion compares every slot's time, fee, date and
 * day flags. In these cases slots fall 20 minutes apart from the first usable time, the closing
 * time ends the list even when it comes sooner, and a slot takes the fee of the range it falls in.
 * Tests that depend on the clock derive their expectations from Calendar.
 */
package com.ralnevio.meilirizhao.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralnevio.meilirizhao.data.takeaway.SendTimeAndMoneyEntity;
import com.ralnevio.meilirizhao.data.takeaway.TakeAwayOutShopBean;
import com.ralnevio.meilirizhao.data.takeaway.TakeAwaySendTimeEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TakeAwaySendTimesTest {

    /**
     * A nextday_flag of 1 yields slots dated tomorrow starting at opening, and 0 yields slots
     * counted from now plus transit time.
     */
    private static TakeAwayOutShopBean shop(String from, String to, int nextDayFlag) {
        TakeAwayOutShopBean shop = new TakeAwayOutShopBean();
        shop.from_time = from;
        shop.to_time = to;
        shop.nextday_flag = nextDayFlag;
        return shop;
    }

    private static SendTimeAndMoneyEntity fee(String from, String to, double fee) {
        SendTimeAndMoneyEntity entity = new SendTimeAndMoneyEntity();
        entity.from = from;
        entity.to = to;
        entity.fee = fee;
        return entity;
    }

    /**
     * Each line reads time, fee, date, then " next" for isNextDay and " first" for isNextDayOne.
     */
    private static String times(List<TakeAwaySendTimeEntity> slots) {
        StringBuilder sb = new StringBuilder();
        for (TakeAwaySendTimeEntity slot : slots) {
            sb.append(slot.time).append(' ').append(slot.fee).append(' ').append(slot.date)
                    .append(slot.isNextDay ? " next" : "").append(slot.isNextDayOne ? " first" : "").append('\n');
        }
        return sb.toString();
    }

    @Test
    public void nextDaySlotsRunFromOpeningToClosingWithFees() {
        // 10:00 and 10:20 fall in the 10:00–10:30 range and cost 3. 10:40 and 11:00 fall in the
        // range that wraps from 10:30 round midnight to 10:00, so they cost 5.
        TakeAwayOutShopBean shop = shop("10:00", "11:00", 1);
        shop.send_fee = Arrays.asList(fee("10:00", "10:30", 3), fee("10:30", "10:00", 5));
        String tomorrow = DateUtils.getTomorrow();
        assertEquals("10:00 3.0 " + tomorrow + " first\n10:20 3.0 " + tomorrow + "\n10:40 5.0 " + tomorrow
                + "\n11:00 5.0 " + tomorrow + "\n", times(TakeAwaySendTimes.buildSendTimes(shop)));

        // A from time that is not HH:mm matches no slot, so the fee falls to 0.
        shop.send_fee = Arrays.asList(fee("10", "11:00", 3));
        assertEquals(0.0, TakeAwaySendTimes.buildSendTimes(shop).get(0).fee, 0);
    }

    @Test
    public void slotsPastMidnightFallADayLater() {
        // No fee ranges are set, so shipping_fee 4 is every slot's fee. Slots past midnight move
        // to the day after tomorrow, are marked next, and 00:00 is marked first again as the start
        // of that day. The last gap is 10 minutes because closing at 00:30 ends the list.
        TakeAwayOutShopBean shop = shop("23:20", "00:30", 1);
        shop.shipping_fee = 4;
        String tomorrow = DateUtils.getTomorrow();
        String after = DateUtils.getDayAfterTomorrow();
        assertEquals("23:20 4.0 " + tomorrow + " first\n23:40 4.0 " + tomorrow + "\n00:00 4.0 " + after + " next first\n"
                + "00:20 4.0 " + after + " next\n00:30 4.0 " + after + " next\n", times(TakeAwaySendTimes.buildSendTimes(shop)));
    }

    @Test
    public void todayStartsAfterTheTransitTime() {
        // Open all day with flag 0, so the first slot is today at now plus 30 minutes.
        // transit_time supplies the 30, since avg_transit_time is 0.
        TakeAwayOutShopBean shop = shop("00:00", "23:59", 0);
        shop.avg_transit_time = "0";
        shop.transit_time = "30";
        Calendar now = Calendar.getInstance();
        int earliest = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) + 30;
        List<TakeAwaySendTimeEntity> slots = TakeAwaySendTimes.buildSendTimes(shop);
        // mintime counts minutes since midnight. The +1 allows for the clock passing a minute
        // between reading now and building the slots.
        assertTrue(slots.get(0).mintime == earliest || slots.get(0).mintime == earliest + 1);
        assertEquals(DateUtils.getToday(), slots.get(0).date);
        assertEquals("23:59", slots.get(slots.size() - 1).time);
    }

    @Test
    public void orderNearMidnightStartsTomorrowWithItsFee() {
        // The fee range ends at 02:00, and the closing slot at 02:00 gets 0.0, so a range's end is
        // not inside it.
        TakeAwayOutShopBean shop = shop("00:00", "02:00", 0);
        shop.send_fee = Arrays.asList(fee("00:00", "02:00", 6));
        String tomorrow = DateUtils.getTomorrow();
        List<TakeAwaySendTimeEntity> slots;
        int now;
        // The build is repeated if the minute changed while it ran, so the transit time computed
        // from now still lands exactly on 01:10.
        do {
            now = nowMinutes();
            // Now plus travel time lands on 01:10 tomorrow.
            shop.avg_transit_time = String.valueOf(24 * 60 + 70 - now);
            slots = TakeAwaySendTimes.buildSendTimes(shop);
        } while (now != nowMinutes());
        // Tomorrow's slots are marked next here because they lie past midnight from today. The
        // first slot is 01:10, the earliest time, not a 20-minute step from opening.
        assertEquals("01:10 6.0 " + tomorrow + " next first\n01:30 6.0 " + tomorrow + " next\n01:50 6.0 " + tomorrow
                + " next\n02:00 0.0 " + tomorrow + " next\n", times(slots));
    }

    private static int nowMinutes() {
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
    }

    @Test
    public void restWindowIsLeftOut() {
        // The rest window from 10:20 to 10:40 drops the 10:20 slot. The slot at 10:40, the rest's
        // end, is kept.
        TakeAwayOutShopBean shop = shop("10:00", "11:00", 1);
        shop.rest_from = "10:20";
        shop.rest_to = "10:40";
        List<TakeAwaySendTimeEntity> open = TakeAwaySendTimes.buildSendTimes(shop);
        assertEquals(3, open.size());
        assertEquals("10:00", open.get(0).time);
        assertEquals("10:40", open.get(1).time);
        // A slot right after a rest is not marked as the first of its day.
        assertFalse(open.get(1).isNextDayOne);

        // A rest that began before the first slot and has not ended takes the slots up to its end.
        shop.rest_from = "09:50";
        shop.rest_to = "10:30";
        // Neither slot is marked first, and both cost 0.0 because the shop has no fee ranges or
        // shipping fee.
        assertEquals("10:40 0.0 " + DateUtils.getTomorrow() + "\n11:00 0.0 " + DateUtils.getTomorrow() + "\n",
                times(TakeAwaySendTimes.buildSendTimes(shop)));
    }

    @Test
    public void noSlotsWithoutUsableHours() {
        // Missing or unparseable hours yield null rather than an empty list, so callers must check
        // for null.
        assertNull(TakeAwaySendTimes.buildSendTimes(null));
        assertNull(TakeAwaySendTimes.buildSendTimes(shop(null, "11:00", 1)));
        assertNull(TakeAwaySendTimes.buildSendTimes(shop("10", "11:00", 1)));
    }
}
