/*
 * Identifies an order by account ID and order ID and carries its new price and quantity. Nothing
 * requires a field to be set, so an omitted price or qty stays 0.0 and cannot be told apart from
 * an intended zero; CreateOrderRequest differs here because its price is a boxed Double. toString
 * prints the fields by reflection.
 */
package com.daltetor.openapi.trade;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Request body for "amendOrder": the new price and quantity of an open order. The setters return
 * this so that calls can be chained.
 */
public class AmendOrderRequest {
    private String tradeAccountId;
    private String orderId;
    private double price;
    /**
     * A double like price, so setQty(100) widens the int to 100.0.
     */
    private double qty;

    public String getTradeAccountId() {
        return tradeAccountId;
    }

    public AmendOrderRequest setTradeAccountId(String tradeAccountId) {
        this.tradeAccountId = tradeAccountId;
        return this;
    }

    public String getOrderId() {
        return orderId;
    }

    public AmendOrderRequest setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public double getPrice() {
        return price;
    }

    public AmendOrderRequest setPrice(double price) {
        this.price = price;
        return this;
    }

    public double getQty() {
        return qty;
    }

    public AmendOrderRequest setQty(double qty) {
        this.qty = qty;
        return this;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
