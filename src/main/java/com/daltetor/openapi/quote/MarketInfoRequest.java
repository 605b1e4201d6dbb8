package com.daltetor.openapi.quote;

/**
 * 市场信息请求
 *
 */
public class MarketInfoRequest {
}
