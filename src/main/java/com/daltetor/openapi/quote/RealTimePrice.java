/*
 * Holds one symbol's latest, bid and ask prices as doubles with plain getters and setters. No
 * relation between them is enforced, so a bid above the ask is stored as given, and an unset price
 * reads 0.0, the same as a real zero. toString prints every field by reflection.
 */
package com.daltetor.openapi.quote;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 实时完整报价
 */
public class RealTimePrice {
    private String symbol;
    private double lastPrice;
    /**
     * A double, so a spread taken as askPrice minus bidPrice carries binary rounding: 380.2 minus
     * 380.0 need not be exactly 0.2.
     */
    private double bidPrice;
    private double askPrice;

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
     * 获取买一价
     */
    public double getBidPrice() {
        return bidPrice;
    }

    /**
     * 设置买一价
     */
    public void setBidPrice(double bidPrice) {
        this.bidPrice = bidPrice;
    }

    /**
     * 获取卖一价
     */
    public double getAskPrice() {
        return askPrice;
    }

    /**
     * 设置卖一价
     */
    public void setAskPrice(double askPrice) {
        this.askPrice = askPrice;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
