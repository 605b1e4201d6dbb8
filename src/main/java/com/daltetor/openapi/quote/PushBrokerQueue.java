/*
 * Broker-queue push payload for one symbol, with separate buy-side and sell-side lists of
 * BrokerQueue.Broker entries. BrokerQueueHandler.onBrokerQueue receives instances of this class.
 */
package com.daltetor.openapi.quote;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 经纪队列推送包
 *
 */
public class PushBrokerQueue {
    private String symbol;
    /**
     * Both lists stay null until set, because the class has no constructor that fills them.
     */
    private List<BrokerQueue.Broker> buyList;
    private List<BrokerQueue.Broker> sellList;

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
     * 获取买方经纪队列
     */
    public List<BrokerQueue.Broker> getBuyList() {
        return buyList;
    }

    /**
     * 设置买方经纪队列
     */
    public void setBuyList(List<BrokerQueue.Broker> buyList) {
        this.buyList = buyList;
    }

    /**
     * 获取卖方经纪队列
     */
    public List<BrokerQueue.Broker> getSellList() {
        return sellList;
    }

    /**
     * 设置卖方经纪队列
     */
    public void setSellList(List<BrokerQueue.Broker> sellList) {
        this.sellList = sellList;
    }

    /**
     * Reflection prints the symbol and both lists, with each Broker shown through its own
     * toString.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
