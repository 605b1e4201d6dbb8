/*
 * How long an order stays working before it expires or is cancelled.
 */
package com.daltetor.openapi.trade;

public enum TimeInForce {
    DAY, GOOD_TILL_CANCEL, FILL_OR_KILL, GOOD_TILL_DATE, FILL_AND_KILL,
}
