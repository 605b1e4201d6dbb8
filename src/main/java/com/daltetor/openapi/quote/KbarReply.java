/*
 * Holds the reply to a real-time K-line request. It has the same symbol, period and rehabType
 * fields as KbarRequest plus the returned bars, and it checks none of them.
 */
package com.daltetor.openapi.quote;

import java.util.List;

/**
 * K线包
 *
 */
public class KbarReply {
    private String symbol;
    private int period;
    private int rehabType;
    /**
     * Null until set, so callers must handle an empty reply without a list.
     */
    private List<Kbar> kbarList;

    /**
     * Leaves every field at its default: null for the references and 0 for the codes.
     */
    public KbarReply() {
    }

    /**
     * The list is stored by reference, not copied.
     */
    public KbarReply(String symbol, int period, int rehabType, List<Kbar> kbarList) {
        this.symbol = symbol;
        this.period = period;
        this.rehabType = rehabType;
        this.kbarList = kbarList;
    }

    /**
     * 获取股票代码
     */
    public String getSymbol() {
        return symbol;
    }

    /**
     * 设置股票代码
     */
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * 获取K线周期
     */
    public int getPeriod() {
        return period;
    }

    /**
     * 设置K线周期
     */
    public void setPeriod(int period) {
        this.period = period;
    }

    /**
     * 获取复权类型
     */
    public int getRehabType() {
        return rehabType;
    }

    /**
     * 设置复权类型
     */
    public void setRehabType(int rehabType) {
        this.rehabType = rehabType;
    }

    /**
     * 获取请求的K线数据
     */
    public List<Kbar> getKbarList() {
        return kbarList;
    }

    /**
     * 设置请求的K线数据
     */
    public void setKbarList(List<Kbar> kbarList) {
        this.kbarList = kbarList;
    }
}
