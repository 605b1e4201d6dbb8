/*
 * Holds one position as a symbol, a side and three doubles, with plain getters and setters.
 * Nothing here computes marketValue from qty and costPrice, so the three are stored independently.
 * Unset doubles read 0.0, and toString prints every field by reflection.
 */
package com.daltetor.openapi.trade;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * One entry of PositionReply.apiPositions.
 */
public class Position {
    private String symbol;
    private PositionSide side;
    /**
     * A double, so a fractional quantity can be held.
     */
    private double qty;
    private double costPrice;
    private double marketValue;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public PositionSide getSide() {
        return side;
    }

    public void setSide(PositionSide side) {
        this.side = side;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    public double getMarketValue() {
        return marketValue;
    }

    public void setMarketValue(double marketValue) {
        this.marketValue = marketValue;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
