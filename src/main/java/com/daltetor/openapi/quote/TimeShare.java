/*
 * Holds one point of a time-share series: a time string, a price, an average price and a volume.
 * The plain getters and setters store values as given, so unset doubles read 0.0 and the volume
 * reads 0. TimeShareReply collects these points in a list, and toString prints their fields by
 * reflection.
 */
package com.daltetor.openapi.quote;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 分时数据
 */
public class TimeShare {
    /**
     * Kept as text, with no format checked here.
     */
    private String time;
    private double price;
    private double avgPrice;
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
     * 获取价格
     */
    public double getPrice() {
        return price;
    }

    /**
     * 设置价格
     */
    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * 获取均价
     */
    public double getAvgPrice() {
        return avgPrice;
    }

    /**
     * 设置均价
     */
    public void setAvgPrice(double avgPrice) {
        this.avgPrice = avgPrice;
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
