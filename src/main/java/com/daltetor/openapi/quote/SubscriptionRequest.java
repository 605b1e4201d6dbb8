/*
 * Request body for both subscribe and unsubscribe, which are sent under the same action name and
 * told apart by isSub. QuoteContext passes isSub true with unsubAll false to subscribe, and isSub
 * false with isFirstPush false to unsubscribe. There are no setters, so all fields are fixed after
 * construction.
 */
package com.daltetor.openapi.quote;

import java.util.List;

public class SubscriptionRequest {

	private List<String> symbolList;
	private List<String> actionNameList;
	private boolean isSub;
	private boolean unsubAll;
	private boolean isFirstPush;

	public SubscriptionRequest(List<String> symbolList, List<String> actionNameList, boolean isSub, boolean unsubAll,
			boolean isFirstPush) {
		super();
		this.symbolList = symbolList;
		this.actionNameList = actionNameList;
		this.isSub = isSub;
		this.unsubAll = unsubAll;
		this.isFirstPush = isFirstPush;
	}

	public List<String> getSymbolList() {
		return symbolList;
	}

	public List<String> getActionNameList() {
		return actionNameList;
	}

	public boolean isSub() {
		return isSub;
	}

	public boolean isUnsubAll() {
		return unsubAll;
	}

	public boolean isFirstPush() {
		return isFirstPush;
	}

}
