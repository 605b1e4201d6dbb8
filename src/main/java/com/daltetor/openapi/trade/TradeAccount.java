/*
 * Holds one trade account's id and type, with plain getters and setters that check nothing, so
 * either field may be null.
 */
package com.daltetor.openapi.trade;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * One entry of ListTradeAccountsReply.tradeAccounts.
 */
public class TradeAccount {
    private String tradeAccountId;
    private AccountType type;

    public String getTradeAccountId() {
        return tradeAccountId;
    }

    public void setTradeAccountId(String tradeAccountId) {
        this.tradeAccountId = tradeAccountId;
    }

    public AccountType getType() {
        return type;
    }

    public void setType(AccountType type) {
        this.type = type;
    }

    /**
     * SHORT_PREFIX_STYLE prints the simple class name and every field, as
     * TradeAccount[tradeAccountId=...,type=...].
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
