/*
 * Wraps the list of TradeAccount entries that TradeContext.listTradeAccounts unwraps and returns;
 * the list is held and handed out by reference, is null until set, and toString prints it by
 * reflection.
 */
package com.daltetor.openapi.trade;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class ListTradeAccountsReply {
    private List<TradeAccount> tradeAccounts;

    public List<TradeAccount> getTradeAccounts() {
        return tradeAccounts;
    }

    public void setTradeAccounts(List<TradeAccount> tradeAccounts) {
        this.tradeAccounts = tradeAccounts;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
