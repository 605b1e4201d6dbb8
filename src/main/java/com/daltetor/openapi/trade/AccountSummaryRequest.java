/*
 * Carries the single trade account id sent with an account summary request; the id is fixed at
 * construction, since there is no setter, and toString prints it by reflection.
 */
package com.daltetor.openapi.trade;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class AccountSummaryRequest {
    private String tradeAccountId;

    public AccountSummaryRequest(String tradeAccountId) {
        this.tradeAccountId = tradeAccountId;
    }

    public String getTradeAccountId() {
        return tradeAccountId;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
