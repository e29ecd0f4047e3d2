package com.ralnevio.meilirizhao.data.takeaway;

/**
 * A delivery fee for the times from "HH:mm" up to, not including, to "HH:mm".
 */
public class SendTimeAndMoneyEntity {
    public String from;
    public String to;
    public double fee;
}
