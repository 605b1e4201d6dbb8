/*
 * Holds the one symbol of a depth request, fixed at construction with no setters.
 */
package com.daltetor.openapi.quote;

/**
 * Body of depthRequest.
 */
public class DepthRequest {
    private String symbol;

    public DepthRequest(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }
}
