package com.daltetor.openapi.quote;

/**
 * 摆盘包
 *
 */
public class DepthReply extends MarketDepth {
}
