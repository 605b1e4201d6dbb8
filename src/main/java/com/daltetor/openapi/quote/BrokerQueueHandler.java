package com.daltetor.openapi.quote;

/**
 * 经纪队列推送处理
 *
 */
public interface BrokerQueueHandler {
    /**
     * 经纪队列变更
     */
    void onBrokerQueue(PushBrokerQueue brokerQueue);
}
