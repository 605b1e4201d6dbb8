/*
 * Pairs a symbol with its name through plain getters and setters; both start null and are stored
 * as given. toString prints them by reflection as SecurityName[symbol=...,name=...].
 */
package com.daltetor.openapi.quote;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 证券名称
 */
public class SecurityName {
    private String symbol;
    private String name;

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

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
