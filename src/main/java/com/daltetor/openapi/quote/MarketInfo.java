/*
 * Holds one market's entry in a MarketInfoReply: a market identifier string and an int state code
 * that this class does not interpret.
 */
package com.daltetor.openapi.quote;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 市场信息
 *
 */
public class MarketInfo {
    private String market;
    /**
     * Stored as an int code; its meanings are not defined in this class.
     */
    private int marketState;

    public MarketInfo(String market, int marketState) {
        this.market = market;
        this.marketState = marketState;
    }

    /**
     * 获取市场细分
     */
    public String getMarket() {
        return market;
    }

    /**
     * 设置市场细分
     */
    public void setMarket(String market) {
        this.market = market;
    }

    /**
     * 获取市场状态
     */
    public int getMarketState() {
        return marketState;
    }

    /**
     * 设置市场状态
     */
    public void setMarketState(int marketState) {
        this.marketState = marketState;
    }

    /**
     * Prints, for example, MarketInfo[market=…,marketState=…] through reflection.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
