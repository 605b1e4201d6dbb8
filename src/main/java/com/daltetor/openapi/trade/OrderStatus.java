/*
 * States an order can report, from the pending ones through fills to rejection or cancellation.
 */
package com.daltetor.openapi.trade;

public enum OrderStatus {
    PENDING_NEW, PENDING_REPLACE, NEW, REJECTED, PARTIALLY_FILLED, FILLED, CANCELED,
}
