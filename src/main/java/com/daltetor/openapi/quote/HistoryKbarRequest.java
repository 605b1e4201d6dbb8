/*
 * Holds the five values of a historyKbar query, all fixed at construction because the class has no
 * setters.
 */
package com.daltetor.openapi.quote;

/**
 * Body of historyKbar; beginTime and endTime are sent as given.
 */
public class HistoryKbarRequest {
    private String symbol;
    /**
     * period and rehabType are raw ints, and this class gives no meaning to their values.
     */
    private int period;
    private int rehabType;
    /**
     * beginTime and endTime are plain strings with no parsing or ordering check here, so a range
     * whose end comes before its begin is passed on unchanged.
     */
    private String beginTime;
    private String endTime;

    public HistoryKbarRequest(String symbol, int period, int rehabType, String beginTime, String endTime) {
        this.symbol = symbol;
        this.period = period;
        this.rehabType = rehabType;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getPeriod() {
        return period;
    }

    public int getRehabType() {
        return rehabType;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
