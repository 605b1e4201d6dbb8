package com.daltetor.openapi.quote;

/**
 * 经纪队列包
 *
 */
public class BrokerQueueReply extends BrokerQueue {
}
