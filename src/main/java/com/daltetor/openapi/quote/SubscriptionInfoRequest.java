/*
 * Carries the reqAllConn flag; the constructor always overwrites the false initializer.
 */
package com.daltetor.openapi.quote;

public class SubscriptionInfoRequest {
	private boolean reqAllConn = false;

	public SubscriptionInfoRequest(boolean isReqAllConn) {
		this.reqAllConn = isReqAllConn;
	}

	public boolean isReqAllConn() {
		return reqAllConn;
	}
}
