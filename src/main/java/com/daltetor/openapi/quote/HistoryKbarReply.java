/*
 * Holds the result of a historical K-line query: the symbol, period code, adjustment type code and
 * the list of bars. It is a plain bean whose values are not validated.
 */
package com.daltetor.openapi.quote;

import java.util.List;

/**
 * 历史K线包
 * HistoryKbarReply
 *
 */
public class HistoryKbarReply {
    private String symbol;
    private int period;
    private int rehabType;
    private List<Kbar> kbarList;

    /**
     * Leaves symbol and kbarList null and both codes at 0 until the setters run.
     */
    public HistoryKbarReply() {
    }

    /**
     * Stores the given list by reference, so later changes to it show through getKbarList.
     */
    public HistoryKbarReply(String symbol, int period, int rehabType, List<Kbar> kbarList) {
        this.symbol = symbol;
        this.period = period;
        this.rehabType = rehabType;
        this.kbarList = kbarList;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getRehabType() {
        return rehabType;
    }

    public void setRehabType(int rehabType) {
        this.rehabType = rehabType;
    }

    public List<Kbar> getKbarList() {
        return kbarList;
    }

    public void setKbarList(List<Kbar> kbarList) {
        this.kbarList = kbarList;
    }
}
