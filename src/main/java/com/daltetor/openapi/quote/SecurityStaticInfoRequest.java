/*
 * Carries the symbol list for getStaticInfo; there is no setter, so the reference is fixed after
 * construction.
 */
package com.daltetor.openapi.quote;

import java.util.List;

public class SecurityStaticInfoRequest {

    private List<String> symbolList;

    public SecurityStaticInfoRequest(List<String> symbolList) {
        this.symbolList = symbolList;
    }

    public List<String> getSymbolList() {
        return symbolList;
    }
}
