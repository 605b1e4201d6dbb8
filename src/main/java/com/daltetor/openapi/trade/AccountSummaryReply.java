/*
 * Holds one trade account's summary figures as a mutable bean, returned as-is by
 * TradeContext.getAccountSummary; each private field is read and written only through its matching
 * getter and setter, and toString prints every field by reflection. Most figures are primitive
 * doubles, so an instance whose setters were never called reports 0.0 for them, while
 * balanceWithoutHold and yesterdayAssetsValue are boxed Double and stay null until set.
 * apiAccounts carries a list of ApiAccount entries, so one object gives a caller both these
 * figures and a per-account breakdown.
 */
package com.daltetor.openapi.trade;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class AccountSummaryReply {
    private String tradeAccountId;
    private String currency;
    private double balance;
    /**
     * Boxed so it can be null; a primitive would read 0.0 when unset, which could not be told
     * apart from a real zero balance.
     */
    private Double balanceWithoutHold;
    private double held;
    private double available;
    private double unclearedBalance;
    private double usedPurchasePower;
    private double availPurchasePower;
    private double spanInitMargin;
    private double spanMaintMargin;
    private double worseInitMarginReq;
    private double worseMarginReq;
    private double marginPercent;
    private double cashWithdraw;
    private double marginCall;
    private double marketValue;
    private double allTimePnl;
    private double unrealizedPnl;
    private double unrealizedPnlPercent;
    /**
     * Boxed like balanceWithoutHold; null here means no value was set, not a value of zero.
     */
    private Double yesterdayAssetsValue;
    /**
     * Primitive, unlike the boxed field of the same name in ApiAccount, so here an unset value
     * reads as 0.0.
     */
    private double floatingNetFlowPeak;
    /**
     * Null until setApiAccounts is called; iterating it in that state throws NullPointerException.
     */
    private List<ApiAccount> apiAccounts;

    public String getTradeAccountId() {
        return tradeAccountId;
    }

    public void setTradeAccountId(String tradeAccountId) {
        this.tradeAccountId = tradeAccountId;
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
     * Returns null when unset; assigning the result to a double unboxes it and throws
     * NullPointerException in that case.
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

    public double getUsedPurchasePower() {
        return usedPurchasePower;
    }

    public void setUsedPurchasePower(double usedPurchasePower) {
        this.usedPurchasePower = usedPurchasePower;
    }

    public double getAvailPurchasePower() {
        return availPurchasePower;
    }

    public void setAvailPurchasePower(double availPurchasePower) {
        this.availPurchasePower = availPurchasePower;
    }

    public double getSpanInitMargin() {
        return spanInitMargin;
    }

    public void setSpanInitMargin(double spanInitMargin) {
        this.spanInitMargin = spanInitMargin;
    }

    public double getSpanMaintMargin() {
        return spanMaintMargin;
    }

    public void setSpanMaintMargin(double spanMaintMargin) {
        this.spanMaintMargin = spanMaintMargin;
    }

    public double getWorseInitMarginReq() {
        return worseInitMarginReq;
    }

    public void setWorseInitMarginReq(double worseInitMarginReq) {
        this.worseInitMarginReq = worseInitMarginReq;
    }

    public double getWorseMarginReq() {
        return worseMarginReq;
    }

    public void setWorseMarginReq(double worseMarginReq) {
        this.worseMarginReq = worseMarginReq;
    }

    public double getMarginPercent() {
        return marginPercent;
    }

    public void setMarginPercent(double marginPercent) {
        this.marginPercent = marginPercent;
    }

    public double getCashWithdraw() {
        return cashWithdraw;
    }

    public void setCashWithdraw(double cashWithdraw) {
        this.cashWithdraw = cashWithdraw;
    }

    public double getMarginCall() {
        return marginCall;
    }

    public void setMarginCall(double marginCall) {
        this.marginCall = marginCall;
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

    /**
     * Same null rule as getBalanceWithoutHold: for example, double v = getYesterdayAssetsValue()
     * throws when the field was never set.
     */
    public Double getYesterdayAssetsValue() {
        return yesterdayAssetsValue;
    }

    public void setYesterdayAssetsValue(Double yesterdayAssetsValue) {
        this.yesterdayAssetsValue = yesterdayAssetsValue;
    }

    public double getFloatingNetFlowPeak() {
        return floatingNetFlowPeak;
    }

    public void setFloatingNetFlowPeak(double floatingNetFlowPeak) {
        this.floatingNetFlowPeak = floatingNetFlowPeak;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<ApiAccount> getApiAccounts() {
        return apiAccounts;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list are seen here.
     */
    public void setApiAccounts(List<ApiAccount> apiAccounts) {
        this.apiAccounts = apiAccounts;
    }

    @Override
    public String toString() {
        // reflectionToString reads every declared field, so a new field appears in the output with
        // no change here; with SHORT_PREFIX_STYLE the result looks like
        // AccountSummaryReply[tradeAccountId=...,currency=...,balance=0.0,...], and apiAccounts is
        // printed through each ApiAccount's own toString.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
