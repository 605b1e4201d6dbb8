/*
 * Holds the four figures returned by TradeContext.getMaxBuyQuantity. Every field is a boxed
 * Double, so each getter returns null when that figure was never set, and unboxing such a result
 * to double throws NullPointerException. toString prints all four by reflection.
 */
package com.daltetor.openapi.trade;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class MaxBuyQuantityReply {
    private Double buyPower;
    private Double qty;
    private Double totalCashAvail;
    private Double cashQty;

    public Double getBuyPower() {
        return buyPower;
    }

    public void setBuyPower(Double buyPower) {
        this.buyPower = buyPower;
    }

    public Double getQty() {
        return qty;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public Double getTotalCashAvail() {
        return totalCashAvail;
    }

    public void setTotalCashAvail(Double totalCashAvail) {
        this.totalCashAvail = totalCashAvail;
    }

    public Double getCashQty() {
        return cashQty;
    }

    public void setCashQty(Double cashQty) {
        this.cashQty = cashQty;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
