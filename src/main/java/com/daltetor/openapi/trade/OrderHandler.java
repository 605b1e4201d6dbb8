/*
 * Receives each Order that TradeContext.setOnOrder decodes from an order push.
 */
package com.daltetor.openapi.trade;

public interface OrderHandler {
    void onOrder(Order order);
}
