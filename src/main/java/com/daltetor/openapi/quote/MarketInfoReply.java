/*
 * Wraps the list of MarketInfo entries returned for a market-status query.
 */
package com.daltetor.openapi.quote;

import java.util.List;

/**
 * 市场信息包
 *
 */
public class MarketInfoReply {
    private List<MarketInfo> marketInfoList;

    /**
     * Keeps the given list by reference, and null is accepted.
     */
    public MarketInfoReply(List<MarketInfo> marketInfoList) {
        this.marketInfoList = marketInfoList;
    }

    /**
     * 获取市场信息
     */
    public List<MarketInfo> getMarketInfoList() {
        return marketInfoList;
    }

    /**
     * 设置市场信息
     */
    public void setMarketInfoList(List<MarketInfo> marketInfoList) {
        this.marketInfoList = marketInfoList;
    }
}
