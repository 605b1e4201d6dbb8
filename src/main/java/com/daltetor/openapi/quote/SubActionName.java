package com.daltetor.openapi.quote;

/**
 * Subscribe action names; they match the push types that QuoteContext handlers listen on.
 */
public interface SubActionName {
	String Quote = "quote";//报价推送
	String Depth = "depth";//深度推送
	String Broker = "broker";//经纪队列推送
	String Trade = "trade";//逐笔推送
}
