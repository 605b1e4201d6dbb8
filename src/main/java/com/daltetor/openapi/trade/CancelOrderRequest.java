/*
 * Names the trade account and the order to cancel, as passed to TradeContext.cancelOrder. Both ids
 * are set in the constructor, and the setters return this so they chain, e.g. new
 * CancelOrderRequest(a, o).setOrderId(o2) replaces the order id before the request is sent.
 */
package com.daltetor.openapi.trade;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class CancelOrderRequest {
    private String tradeAccountId;
    private String orderId;

    public CancelOrderRequest(String tradeAccountId, String orderId) {
        this.tradeAccountId = tradeAccountId;
        this.orderId = orderId;
    }

    public String getTradeAccountId() {
        return tradeAccountId;
    }

    public CancelOrderRequest setTradeAccountId(String tradeAccountId) {
        this.tradeAccountId = tradeAccountId;
        return this;
    }

    public String getOrderId() {
        return orderId;
    }

    public CancelOrderRequest setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
