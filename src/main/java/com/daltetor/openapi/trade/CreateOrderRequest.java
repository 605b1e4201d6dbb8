/*
 * Collects the fields of a new order, each set through a setter that returns this so the calls can
 * be chained. No field is required or checked here: references start null and qty starts at 0.0.
 * Example builds one in a single chain and passes it to createOrder. toString prints every field
 * by reflection, and an unset price appears as <null>.
 */
package com.daltetor.openapi.trade;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Request body for "createOrder". The setters return this, so the whole request can be built in one
 * chained expression. The price is boxed and may be left null.
 */
public class CreateOrderRequest {
    private String tradeAccountId;
    private String symbol;
    private OrderSide side;
    private OrderType type;
    /**
     * Boxed, so null can stand for no price; setPrice(380.0) autoboxes to a Double holding 380.0.
     */
    private Double price;
    /**
     * A primitive, so an unset quantity is 0.0 rather than null.
     */
    private double qty;
    private TimeInForce timeInForce;

    public String getTradeAccountId() {
        return tradeAccountId;
    }

    public CreateOrderRequest setTradeAccountId(String tradeAccountId) {
        this.tradeAccountId = tradeAccountId;
        return this;
    }

    public String getSymbol() {
        return symbol;
    }

    public CreateOrderRequest setSymbol(String symbol) {
        this.symbol = symbol;
        return this;
    }

    public OrderSide getSide() {
        return side;
    }

    public CreateOrderRequest setSide(OrderSide side) {
        this.side = side;
        return this;
    }

    public OrderType getType() {
        return type;
    }

    public CreateOrderRequest setType(OrderType type) {
        this.type = type;
        return this;
    }

    public Double getPrice() {
        return price;
    }

    public CreateOrderRequest setPrice(Double price) {
        this.price = price;
        return this;
    }

    public double getQty() {
        return qty;
    }

    public CreateOrderRequest setQty(double qty) {
        this.qty = qty;
        return this;
    }

    public TimeInForce getTimeInForce() {
        return timeInForce;
    }

    public CreateOrderRequest setTimeInForce(TimeInForce timeInForce) {
        this.timeInForce = timeInForce;
        return this;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
