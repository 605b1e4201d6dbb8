/*
 * Direction of a held position, in upper case unlike OrderSide.
 */
package com.daltetor.openapi.trade;

public enum PositionSide {
    LONG, SHORT,
}
