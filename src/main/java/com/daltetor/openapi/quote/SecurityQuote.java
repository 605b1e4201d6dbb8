/*
 * Holds one symbol's quote as five double prices and a long volume, each behind a plain getter and
 * setter. The fields are independent and unchecked, so every value is stored exactly as set. Any
 * field left unset reads 0.0 or 0, the same as a real zero. toString prints every field by
 * reflection.
 */
package com.daltetor.openapi.quote;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 证券报价
 */
public class SecurityQuote {
    /**
     * No constructor takes a symbol, so a new instance has a null symbol until setSymbol is
     * called.
     */
    private String symbol;
    private double lastPrice;
    private double open;
    private double high;
    private double low;
    private double preClose;
    /**
     * A long, unlike the double prices, so it cannot hold a fractional volume.
     */
    private long volume;

    /**
     * 获取证券代码
     */
    public String getSymbol() {
        return symbol;
    }

    /**
     * 设置证券代码
     */
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * 获取最新价
     */
    public double getLastPrice() {
        return lastPrice;
    }

    /**
     * 设置最新价
     */
    public void setLastPrice(double lastPrice) {
        this.lastPrice = lastPrice;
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
     * 获取昨收价
     */
    public double getPreClose() {
        return preClose;
    }

    /**
     * 设置昨收价
     */
    public void setPreClose(double preClose) {
        this.preClose = preClose;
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
