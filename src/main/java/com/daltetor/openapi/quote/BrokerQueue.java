/*
 * Carries one symbol's broker queue as two lists of Broker entries, one for the buy side and one
 * for the sell side, each entry pairing a level with a broker ID. The lists are stored and
 * returned by reference, so a caller that changes a list it passed in or got back also changes
 * this object. toString works by reflection, so a field added later shows up in its output with no
 * edit.
 */
package com.daltetor.openapi.quote;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 经纪队列
 */
public class BrokerQueue {
    private String symbol;
    private List<Broker> buyList;
    private List<Broker> sellList;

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
    public List<Broker> getBuyList() {
        return buyList;
    }

    /**
     * 设置买方经纪队列
     */
    public void setBuyList(List<Broker> buyList) {
        this.buyList = buyList;
    }

    /**
     * 获取卖方经纪队列
     */
    public List<Broker> getSellList() {
        return sellList;
    }

    /**
     * 设置卖方经纪队列
     */
    public void setSellList(List<Broker> sellList) {
        this.sellList = sellList;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    /**
     * 经纪队列档位
     */
    public static class Broker {
        /**
         * A primitive, so a Broker whose level was never set reports 0.
         */
        private int level;
        private String brokerId;

        /**
         * 获取档位
         */
        public int getLevel() {
            return level;
        }

        /**
         * 设置档位
         */
        public void setLevel(int level) {
            this.level = level;
        }

        /**
         * 获取经纪ID
         */
        public String getBrokerId() {
            return brokerId;
        }

        /**
         * 设置经纪ID
         */
        public void setBrokerId(String brokerId) {
            this.brokerId = brokerId;
        }

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
        }
    }
}
