/*
 * Holds the one symbol of a broker-queue request, fixed at construction because there are no
 * setters.
 */
package com.daltetor.openapi.quote;

/**
 * Body of brokerQueueRequest.
 */
public class BrokerQueueRequest {
    private String symbol;

    public BrokerQueueRequest(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }
}
