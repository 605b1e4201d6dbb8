/*
 * Holds one trade as a double price, a long volume and a time string, each behind a plain getter
 * and setter. TradeReply and PushTrade carry these in a list. Unset fields read 0.0, 0 or null,
 * and toString prints them by reflection.
 */
package com.daltetor.openapi.quote;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 逐笔成交
 */
public class Trade {
    private double price;
    private long volume;
    private String time;

    /**
     * 获取成交价
     */
    public double getPrice() {
        return price;
    }

    /**
     * 设置成交价
     */
    public void setPrice(double price) {
        this.price = price;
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

    /**
     * 获取成交时间
     */
    public String getTime() {
        return time;
    }

    /**
     * 设置成交时间
     */
    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
