/*
 * Push action names; TradeContext.setOnOrder registers its order handler under the Order constant.
 */
package com.daltetor.openapi.trade;

public interface SubActionName {
    String Order = "order";
}
