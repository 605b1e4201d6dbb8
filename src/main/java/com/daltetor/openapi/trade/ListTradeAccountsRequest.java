/*
 * Has no fields; TradeContext.listTradeAccounts sends a new instance with its request.
 */
package com.daltetor.openapi.trade;

public class ListTradeAccountsRequest {
}
