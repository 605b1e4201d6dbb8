package com.daltetor.openapi.quote;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 逐笔成交推送包
 */
public class PushTrade {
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

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
