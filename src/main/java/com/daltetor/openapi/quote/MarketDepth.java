/*
 * Describes a symbol's order book as two lists of Depth levels, bids and asks, where each level
 * has a price, a volume and an order count. The lists are kept by reference rather than copied,
 * and nothing here sorts them or checks that bids stay below asks. Depth is a static nested class,
 * so its instances are built without a MarketDepth. On both classes toString prints the fields by
 * reflection.
 */
package com.daltetor.openapi.quote;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 摆盘
 */
public class MarketDepth {
    private String symbol;
    /**
     * Null until setBidList is called, because no list is created at construction.
     */
    private List<Depth> bidList;
    private List<Depth> askList;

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
     * 获取买盘
     */
    public List<Depth> getBidList() {
        return bidList;
    }

    /**
     * 设置买盘
     */
    public void setBidList(List<Depth> bidList) {
        this.bidList = bidList;
    }

    /**
     * 获取卖盘
     */
    public List<Depth> getAskList() {
        return askList;
    }

    /**
     * 设置卖盘
     */
    public void setAskList(List<Depth> askList) {
        this.askList = askList;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    /**
     * 摆盘档位
     */
    public static class Depth {
        private double price;
        private long volume;
        /**
         * An int, unlike the long volume, so counts above 2147483647 do not fit.
         */
        private int orderCount;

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
         * 获取数量
         */
        public long getVolume() {
            return volume;
        }

        /**
         * 设置数量
         */
        public void setVolume(long volume) {
            this.volume = volume;
        }

        /**
         * 获取订单数
         */
        public int getOrderCount() {
            return orderCount;
        }

        /**
         * 设置订单数
         */
        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
        }
    }
}
