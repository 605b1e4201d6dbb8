/*
 * Holds one order's identifiers, terms and status, each behind a plain void setter;
 * CreateOrderReply wraps this shape. The enum fields start null and the doubles start at 0.0. No
 * check ties the fields together, so an order can hold any status with any quantity. toString
 * prints every field by reflection.
 */
package com.daltetor.openapi.trade;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * An order, as getTodayOrders and createOrder return it and as order pushes carry it.
 */
public class Order {
    private String orderId;
    private String tradeAccountId;
    private String symbol;
    private OrderSide side;
    private OrderType type;
    /**
     * Status is not a field of CreateOrderRequest; in this code it appears only on orders.
     */
    private OrderStatus status;
    private TimeInForce timeInForce;
    /**
     * A primitive, unlike the boxed price of CreateOrderRequest, so an order whose price was never
     * set reads 0.0 rather than null.
     */
    private double price;
    private double qty;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTradeAccountId() {
        return tradeAccountId;
    }

    public void setTradeAccountId(String tradeAccountId) {
        this.tradeAccountId = tradeAccountId;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public OrderSide getSide() {
        return side;
    }

    public void setSide(OrderSide side) {
        this.side = side;
    }

    public OrderType getType() {
        return type;
    }

    public void setType(OrderType type) {
        this.type = type;
    }

    public OrderStatus getStatus() {
        return status;
    }

    public void setStatus(OrderStatus status) {
        this.status = status;
    }

    public TimeInForce getTimeInForce() {
        return timeInForce;
    }

    public void setTimeInForce(TimeInForce timeInForce) {
        this.timeInForce = timeInForce;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
