/*
 * Wraps the list returned by getSecurityList. After the no-argument constructor the list stays
 * null until setSecurityList runs.
 */
package com.daltetor.openapi.quote;

import java.util.List;

public class SecurityListReply {

	private List<SecurityName> securityList;

	public SecurityListReply() {

	}

	public SecurityListReply(List<SecurityName> securityList) {
		this.securityList = securityList;
	}

	public List<SecurityName> getSecurityList() {
		return securityList;
	}

	public void setSecurityList(List<SecurityName> securityList) {
		this.securityList = securityList;
	}
}
