/*
 * Request body for a K-line query, meant to be passed to Packet.CreateRequest, which serializes it
 * by field name into symbol, period, rehabType and maxNum. No value is checked here.
 */
package com.daltetor.openapi.quote;

/**
 * K线请求
 *
 */
public class KbarRequest {
    private String symbol;
    private int period;
    private int rehabType;
    /**
     * Gson writes primitive fields even when they are zero, so maxNum 0 is still sent as
     * "maxNum":0.
     */
    private int maxNum;

    /**
     * With no no-arg constructor, every request must supply all four values up front.
     */
    public KbarRequest(String symbol, int period, int rehabType, int maxNum) {
        this.symbol = symbol;
        this.period = period;
        this.rehabType = rehabType;
        this.maxNum = maxNum;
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
     * 获取请求数据的最大数量
     */
    public int getMaxNum() {
        return maxNum;
    }

    /**
     * 设置请求数据的最大数量
     */
    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }
}
