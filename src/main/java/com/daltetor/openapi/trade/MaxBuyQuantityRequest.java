/*
 * Gathers the account id, symbol and price for TradeContext.getMaxBuyQuantity. Only the implicit
 * no-argument constructor exists, so fields start null and are filled by setters that return this,
 * e.g. new MaxBuyQuantityRequest().setTradeAccountId(id).setSymbol(s).setPrice(10.5). Any setter
 * left uncalled leaves its field null.
 */
package com.daltetor.openapi.trade;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class MaxBuyQuantityRequest {
    private String tradeAccountId;
    private String symbol;
    private Double price;


    public String getTradeAccountId() {
        return tradeAccountId;
    }

    public MaxBuyQuantityRequest setTradeAccountId(String tradeAccountId) {
        this.tradeAccountId = tradeAccountId;
        return this;
    }

    public String getSymbol() {
        return symbol;
    }

    public MaxBuyQuantityRequest setSymbol(String symbol) {
        this.symbol = symbol;
        return this;
    }

    public Double getPrice() {
        return price;
    }

    public MaxBuyQuantityRequest setPrice(Double price) {
        this.price = price;
        return this;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
