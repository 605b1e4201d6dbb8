/*
 * Holds a symbol and an int section, both fixed at construction; the class gives no meaning to the
 * values of section.
 */
package com.daltetor.openapi.quote;

/**
 * Body of timeShareRequest.
 */
public class TimeShareRequest {
    private String symbol;
    private int section;

    public TimeShareRequest(String symbol, int section) {
        this.symbol = symbol;
        this.section = section;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getSection() {
        return section;
    }
}
