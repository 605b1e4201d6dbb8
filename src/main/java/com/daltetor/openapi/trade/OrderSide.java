/*
 * Order direction; its two constants use mixed case, unlike the upper-case AccountType values.
 */
package com.daltetor.openapi.trade;

public enum OrderSide {
    Buy, Sell,
}
