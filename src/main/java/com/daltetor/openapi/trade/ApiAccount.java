/*
 * Holds the figures for one account inside an AccountSummaryReply, tagged with its AccountType; a
 * mutable bean whose fields are read and written only through their getters and setters. Primitive
 * fields read 0.0 until set, while balanceWithoutHold, yesterdayAssetsValue and
 * floatingNetFlowPeak are boxed Double and stay null until set. toString prints every field by
 * reflection.
 */
package com.daltetor.openapi.trade;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class ApiAccount {
    private String id;
    /**
     * Null until set; a switch on a null enum value throws NullPointerException, so check it
     * before switching.
     */
    private AccountType type;
    private String currency;
    private double balance;
    private Double balanceWithoutHold;
    private double held;
    private double available;
    private double unclearedBalance;
    private double marketValue;
    private double allTimePnl;
    private double unrealizedPnl;
    private double unrealizedPnlPercent;
    private Double yesterdayAssetsValue;
    /**
     * Boxed here although AccountSummaryReply keeps the same name as a primitive; passing this
     * value to that class's setter unboxes it and throws NullPointerException when it is null.
     */
    private Double floatingNetFlowPeak;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public AccountType getType() {
        return type;
    }

    public void setType(AccountType type) {
        this.type = type;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    /**
     * Returns null when unset, so unboxing the result to double must be guarded.
     */
    public Double getBalanceWithoutHold() {
        return balanceWithoutHold;
    }

    public void setBalanceWithoutHold(Double balanceWithoutHold) {
        this.balanceWithoutHold = balanceWithoutHold;
    }

    public double getHeld() {
        return held;
    }

    public void setHeld(double held) {
        this.held = held;
    }

    public double getAvailable() {
        return available;
    }

    public void setAvailable(double available) {
        this.available = available;
    }

    public double getUnclearedBalance() {
        return unclearedBalance;
    }

    public void setUnclearedBalance(double unclearedBalance) {
        this.unclearedBalance = unclearedBalance;
    }

    public double getMarketValue() {
        return marketValue;
    }

    public void setMarketValue(double marketValue) {
        this.marketValue = marketValue;
    }

    public double getAllTimePnl() {
        return allTimePnl;
    }

    public void setAllTimePnl(double allTimePnl) {
        this.allTimePnl = allTimePnl;
    }

    public double getUnrealizedPnl() {
        return unrealizedPnl;
    }

    public void setUnrealizedPnl(double unrealizedPnl) {
        this.unrealizedPnl = unrealizedPnl;
    }

    public double getUnrealizedPnlPercent() {
        return unrealizedPnlPercent;
    }

    public void setUnrealizedPnlPercent(double unrealizedPnlPercent) {
        this.unrealizedPnlPercent = unrealizedPnlPercent;
    }

    public Double getYesterdayAssetsValue() {
        return yesterdayAssetsValue;
    }

    public void setYesterdayAssetsValue(Double yesterdayAssetsValue) {
        this.yesterdayAssetsValue = yesterdayAssetsValue;
    }

    public Double getFloatingNetFlowPeak() {
        return floatingNetFlowPeak;
    }

    public void setFloatingNetFlowPeak(Double floatingNetFlowPeak) {
        this.floatingNetFlowPeak = floatingNetFlowPeak;
    }

    @Override
    public String toString() {
        // Output looks like ApiAccount[id=...,type=CASH,currency=...,balance=0.0,...], built by
        // reflection over all fields.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
