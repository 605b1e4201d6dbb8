/*
 * Pairs one symbol with a set of action names, which is the same shape as one entry of
 * QuoteContext's subscriptions map. Both fields are set only by the constructor, and toString
 * prints them by reflection.
 */
package com.daltetor.openapi.quote;

import java.util.Set;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class SubscriptionInfo {
	private String symbol;
	private Set<String> actionNameList;

	public SubscriptionInfo(String symbol, Set<String> actionNameList) {
		this.symbol = symbol;
		this.actionNameList = actionNameList;
	}

	public String getSymbol() {
		return symbol;
	}

	public Set<String> getActionNameList() {
		return actionNameList;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
