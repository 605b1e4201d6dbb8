package com.daltetor.openapi.quote;

import java.util.List;

/**
 * Body of quoteRequest; the symbol list is kept as passed.
 */
public class SecurityQuoteRequest {
    private List<String> symbolList;

    public SecurityQuoteRequest(List<String> symbolList) {
        this.symbolList = symbolList;
    }

    public List<String> getSymbolList() {
        return symbolList;
    }
}
