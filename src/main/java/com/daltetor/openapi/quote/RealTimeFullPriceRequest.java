package com.daltetor.openapi.quote;

import java.util.List;

/**
 * Body of realTimeFullPriceRequest; the symbol list is kept as passed.
 */
public class RealTimeFullPriceRequest {
    private List<String> symbolList;

    public RealTimeFullPriceRequest(List<String> symbolList) {
        this.symbolList = symbolList;
    }

    public List<String> getSymbolList() {
        return symbolList;
    }
}
