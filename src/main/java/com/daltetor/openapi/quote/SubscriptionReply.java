/*
 * Fieldless reply type for subscription requests; QuoteContext discards it.
 */
package com.daltetor.openapi.quote;

public class SubscriptionReply {
}
