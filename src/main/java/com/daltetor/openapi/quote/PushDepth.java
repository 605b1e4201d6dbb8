package com.daltetor.openapi.quote;

/**
 * 摆盘推送包
 *
 */
public class PushDepth extends MarketDepth {
}
