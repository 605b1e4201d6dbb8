/*
 * Carries the single trade account id passed to TradeContext.getTodayOrders; fixed at construction
 * with no setter, and printed by reflection in toString.
 */
package com.daltetor.openapi.trade;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class TodayOrderRequest {
    private String tradeAccountId;

    public TodayOrderRequest(String tradeAccountId) {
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
