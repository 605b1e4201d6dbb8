/*
 * Holds the list that getQuote returns unchanged. It is stored by reference, so the setter changes
 * what the getter returns.
 */
package com.daltetor.openapi.quote;

import java.util.List;

public class SecurityQuoteReply {

	private List<SecurityQuote> securityQuoteList;

	public SecurityQuoteReply(List<SecurityQuote> securityQuoteList){
		this.securityQuoteList = securityQuoteList;
	}

	public List<SecurityQuote> getSecurityQuoteList() {
		return securityQuoteList;
	}

	public void setSecurityQuoteList(List<SecurityQuote> securityQuoteList) {
		this.securityQuoteList = securityQuoteList;
	}
}
