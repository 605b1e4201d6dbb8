/*
 * Holds one bar of price data: a time string, four double prices and a long volume, each behind a
 * plain getter and setter. Nothing relates the fields to each other, so a low above the high is
 * stored as given. Unset prices read 0.0 and an unset volume reads 0, which cannot be told apart
 * from real zeros; toString prints every field by reflection.
 */
package com.daltetor.openapi.quote;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * K线
 */
public class Kbar {
    /**
     * Kept as text, with no format imposed here.
     */
    private String time;
    private double open;
    private double high;
    private double low;
    private double close;
    private long volume;

    /**
     * 获取时间
     */
    public String getTime() {
        return time;
    }

    /**
     * 设置时间
     */
    public void setTime(String time) {
        this.time = time;
    }

    /**
     * 获取开盘价
     */
    public double getOpen() {
        return open;
    }

    /**
     * 设置开盘价
     */
    public void setOpen(double open) {
        this.open = open;
    }

    /**
     * 获取最高价
     */
    public double getHigh() {
        return high;
    }

    /**
     * 设置最高价
     */
    public void setHigh(double high) {
        this.high = high;
    }

    /**
     * 获取最低价
     */
    public double getLow() {
        return low;
    }

    /**
     * 设置最低价
     */
    public void setLow(double low) {
        this.low = low;
    }

    /**
     * 获取收盘价
     */
    public double getClose() {
        return close;
    }

    /**
     * 设置收盘价
     */
    public void setClose(double close) {
        this.close = close;
    }

    /**
     * 获取成交量
     */
    public long getVolume() {
        return volume;
    }

    /**
     * 设置成交量
     */
    public void setVolume(long volume) {
        this.volume = volume;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
