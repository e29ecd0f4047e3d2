package com.ralnevio.meilirizhao.data.takeaway;

/**
 * One delivery slot: time "HH:mm", mintime its minute from the start day's midnight, date
 * "yyyy-MM-dd".
 */
public class TakeAwaySendTimeEntity {
    public String time;
    public int mintime;
    public String date;
    public double fee;
    public int nextDayFlag;
    public boolean isNextDay;
    public boolean isNextDayOne;
}
