/*
 * Holds the one symbol of a tradeRequest, fixed at construction with no setters.
 */
package com.daltetor.openapi.quote;

/**
 * Body of tradeRequest.
 */
public class TradeRequest {
    private String symbol;

    public TradeRequest(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }
}
