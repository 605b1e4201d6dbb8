/*
 * Server answer for getSubscriptionInfo, holding per-connection details and two quota counters.
 * With no explicit constructor, the list starts null and both counters start at zero until the
 * setters fill them, so a zero may also mean the value was never set.
 */
package com.daltetor.openapi.quote;

import java.util.List;

public class SubscriptionInfoReply {
	private List<ConnSubscriptionInfo> connSubscriptionInfoList;
	// actions subscription count
	private int totalUsedQuota;
	private int remainQuota;

	public List<ConnSubscriptionInfo> getConnSubscriptionInfoList() {
		return connSubscriptionInfoList;
	}

	public void setConnSubscriptionInfoList(List<ConnSubscriptionInfo> connSubscriptionInfoList) {
		this.connSubscriptionInfoList = connSubscriptionInfoList;
	}

	public int getTotalUsedQuota() {
		return totalUsedQuota;
	}

	public void setTotalUsedQuota(int totalUsedQuota) {
		this.totalUsedQuota = totalUsedQuota;
	}

	public int getRemainQuota() {
		return remainQuota;
	}

	public void setRemainQuota(int remainQuota) {
		this.remainQuota = remainQuota;
	}
}
