/*
 * Pairs a symbol with a list of Trade entries kept by reference. PushTrade extends this class and
 * adds a reflection toString, while this class prints in the default Object form.
 */
package com.daltetor.openapi.quote;

import java.util.List;

/**
 * 逐笔成交包
 */
public class TradeReply {
    private String symbol;
    private List<Trade> tradeList;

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
     * 获取逐笔成交列表
     */
    public List<Trade> getTradeList() {
        return tradeList;
    }

    /**
     * 设置逐笔成交列表
     */
    public void setTradeList(List<Trade> tradeList) {
        this.tradeList = tradeList;
    }
}
