/*
 * Pairs a symbol with a list of TimeShare points, kept by reference and in the order set. It has
 * no toString override, so printing it shows only the default Object form.
 */
package com.daltetor.openapi.quote;

import java.util.List;

/**
 * 分时数据包
 */
public class TimeShareReply {
    private String symbol;
    private List<TimeShare> timeShareList;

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
     * 获取分时数据列表
     */
    public List<TimeShare> getTimeShareList() {
        return timeShareList;
    }

    /**
     * 设置分时数据列表
     */
    public void setTimeShareList(List<TimeShare> timeShareList) {
        this.timeShareList = timeShareList;
    }
}
