/*
 * Holds descriptive data for one symbol, with three strings and an int lot size behind plain
 * getters and setters. Nothing is checked, so the strings start null and the lot size starts at 0.
 * toString prints every field by reflection.
 */
package com.daltetor.openapi.quote;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 证券静态信息
 */
public class SecurityStaticInfo {
    private String symbol;
    private String market;
    private String name;
    private String currency;
    /**
     * Reads 0 when unset, so an int division by it, such as 100 / lotSize, would throw
     * ArithmeticException.
     */
    private int lotSize;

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
     * 获取市场
     */
    public String getMarket() {
        return market;
    }

    /**
     * 设置市场
     */
    public void setMarket(String market) {
        this.market = market;
    }

    /**
     * 获取证券名称
     */
    public String getName() {
        return name;
    }

    /**
     * 设置证券名称
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 获取交易币种
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * 设置交易币种
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * 获取每手股数
     */
    public int getLotSize() {
        return lotSize;
    }

    /**
     * 设置每手股数
     */
    public void setLotSize(int lotSize) {
        this.lotSize = lotSize;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
