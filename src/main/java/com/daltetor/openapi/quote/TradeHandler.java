/*
 * Callback that setOnTrade invokes with each deserialized trade push.
 */
package com.daltetor.openapi.quote;

public interface TradeHandler {
	void onTrade(PushTrade update);
}
