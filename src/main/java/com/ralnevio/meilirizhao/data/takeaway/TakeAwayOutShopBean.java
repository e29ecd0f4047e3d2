package com.ralnevio.meilirizhao.data.takeaway;

import java.util.List;

/**
 * A takeaway shop's hours ("HH:mm"), rest window, travel times (minutes) and fees.
 */
public class TakeAwayOutShopBean {
    public String from_time;
    public String to_time;
    public String rest_from;
    public String rest_to;
    public String avg_transit_time;
    public String transit_time;
    public int nextday_flag;
    public double shipping_fee;
    public List<SendTimeAndMoneyEntity> send_fee;
}
