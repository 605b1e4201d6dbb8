/*
 * Request for getSecurityList that carries the caller's market string and availableTrading flag
 * unchanged. Nothing is validated here, so a null or empty market is passed through.
 */
package com.daltetor.openapi.quote;

public class SecurityListRequest {

	private String market;

	private boolean availableTrading;

	public SecurityListRequest(String market, boolean availableTrading) {
		this.market = market;
		this.availableTrading = availableTrading;
	}

	public String getMarket() {
		return market;
	}

	public void setMarket(String market) {
		this.market = market;
	}

	public boolean isAvailableTrading() {
		return availableTrading;
	}

	public void setAvailableTrading(boolean availableTrading) {
		this.availableTrading = availableTrading;
	}
}
