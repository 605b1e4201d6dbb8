/*
 * Callback that setOnQuote invokes with each deserialized quote push.
 */
package com.daltetor.openapi.quote;

public interface QuoteHandler {
	void onQuote(PushQuote update);
}
