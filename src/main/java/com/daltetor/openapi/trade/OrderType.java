/*
 * Kinds of order; constants use mixed case like OrderSide.
 */
package com.daltetor.openapi.trade;

public enum OrderType {
    Auction, AuctionMarket, Limit, EnhancedLimit, Market,
}
