package com.daltetor.openapi.quote;

import java.util.List;

/**
 * Body of securityCalcIndexRequest; the symbol list is kept as passed.
 */
public class SecurityCalcIndexRequest {
    private List<String> symbolList;

    public SecurityCalcIndexRequest(List<String> symbolList) {
        this.symbolList = symbolList;
    }

    public List<String> getSymbolList() {
        return symbolList;
    }
}
