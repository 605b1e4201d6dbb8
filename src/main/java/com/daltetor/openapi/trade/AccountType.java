/*
 * Kinds of trade account that an ApiAccount reports in its type field.
 */
package com.daltetor.openapi.trade;

public enum AccountType {
    CASH, MARGIN, CSPOT, CFUTURE,
}
