/*
 * Wraps the list that getRealTimePrice returns. The constructor and the setter keep the given
 * reference.
 */
package com.daltetor.openapi.quote;

import java.util.List;

public class RealTimeFullPriceReply {

	private List<RealTimePrice> list;

	public RealTimeFullPriceReply(List<RealTimePrice> list){
		this.list = list;
	}

	public List<RealTimePrice> getList() {
		return list;
	}

	public void setList(List<RealTimePrice> list) {
		this.list = list;
	}
}
