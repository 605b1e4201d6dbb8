/*
 * Holds the list that getSecurityCalcIndex returns directly. The constructor and the setter store
 * the given reference without copying it or checking for null.
 */
package com.daltetor.openapi.quote;

import java.util.List;

public class SecurityCalcIndexReply {

	private List<SecurityCalcIndex> calcIndexList;

	public SecurityCalcIndexReply(List<SecurityCalcIndex> calcIndexList){
		this.calcIndexList = calcIndexList;
	}

	public List<SecurityCalcIndex> getCalcIndexList() {
		return calcIndexList;
	}

	public void setCalcIndexList(List<SecurityCalcIndex> calcIndexList) {
		this.calcIndexList = calcIndexList;
	}
}
