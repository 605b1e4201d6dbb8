/*
 * Holds the string constants used as the actionName of protocol packets: request names for quote
 * and trade operations, plus the short names for the kinds of data the server pushes.
 * Packet.CreateRequest and Packet.CreateSubscribe store one of these strings, and ProtocolV1.pack
 * copies it unchanged into the "actionName" JSON field. The string value, not the constant name,
 * goes on the wire. The values follow no single pattern: some end in "Request" and others, such as
 * "historyKbar" or "createOrder", do not.
 */
package com.daltetor.openapi.protocol;

/**
 * 协议操作名称
 * ActionName
 *
 */
public interface ActionName {
    /**
     * Like every constant here, this value is written into the JSON as it stands, so editing the
     * string changes the message the other side receives.
     */
    String LOGIN = "login";

    /**
     * 心跳操作
     */
    String HEARTBEAT_REQUEST = "heartbeatRequest";

    /**
     * 订阅特定实时推送
     */
    String QOT_SUBSCRIBE_REQUEST = "subscribeRequest";

    /**
     * 获取已订阅的所有实时推送
     */
    String QOT_SUBSCRIPTION_INFO_REQUEST = "subscriptionInfoRequest";

    /**
     * 获取指定标的的股票静态信息
     */
    String QOT_SECURITY_STATIC_INFO_REQUEST = "securityStaticInfoRequest";

    /**
     * 获取指定标的的股票实时报价
     */
    String QOT_QUOTE_REQUEST = "quoteRequest";

    /**
     * 获取指定标的的实时逐笔数据
     */
    String QOT_TRADE_REQUEST = "tradeRequest";

    /**
     * 获取指定标的的实时摆盘数据
     */
    String QOT_DEPTH_REQUEST = "depthRequest";

    /**
     * 获取指定标的的实时经纪队列
     */
    String QOT_BROKER_QUEUE_REQUEST = "brokerQueueRequest";

    /**
     * 获取经纪ID映射表
     */
    String QOT_PARTICIPANT_INFO_REQUEST = "participantInfoRequest";

    /**
     * 获取指定标的的实时分时数据
     */
    String QOT_TIMESHARE_REQUEST = "timeShareRequest";

    /**
     * 获取指定标的的实时K线数据
     */
    String QOT_KBAR_REQUEST = "kbarRequest";

    /**
     * 获取K线的历史K线数据
     */
    String QOT_HISTORY_KBAR_REQUEST = "historyKbar";

    /**
     * 获取市场状态
     */
    String QOT_MARKET_INFO_REQUEST = "marketInfoRequest";

    /**
     * 获取指定标的的股票计算指标
     */
    String QOT_SECURITY_CALC_INDEX_REQUEST = "securityCalcIndexRequest";

    /**
     * 获取指定标的的股票实时完整报价
     */
    String QOT_REAL_TIME_FULL_PRICE_REQUEST = "realTimeFullPriceRequest";

    /**
     * 获取股票列表
     */
    String QOT_SECURITY_LIST_REQUEST = "securityListRequest";

    /**
     * 摆盘
     */
    String QOT_DEPTH_PUSH = "depth";

    /**
     * 经纪队列
     */
    String QOT_BROKER_QUEUE_PUSH = "broker";

    /**
     * 成交
     */
    String QOT_TRADE_PUSH = "trade";

    /**
     * 报价
     */
    String QOT_QUOTE_PUSH = "quote";

    /**
     * 获取账号列表
     */
    String TRD_LIST_TRADE_ACCOUNTS_REQUEST = "listTradeAccounts";

    /**
     * 获取账号资金信息
     */
    String TRD_ACCOUNT_SUMMARY_REQUEST = "getAccountSummary";

    /**
     * 获取持仓列表
     */
    String TRD_POSITION_REQUEST = "getPositionSummary";

    /**
     * 下单
     */
    String TRD_CREATE_ORDER_REQUEST = "createOrder";

    /**
     * 改单
     */
    String TRD_AMEND_ORDER_REQUEST = "amendOrder";

    /**
     * 撤单
     */
    String TRD_CANCEL_ORDER_REQUEST = "cancelOrder";

    /**
     * 获取当日订单
     */
    String TRD_TODAY_ORDERS_REQUEST = "getTodayOrders";

    /**
     * 获取最大可买数量
     */
    String TRD_MAX_BUY_QUANTITY_REQUEST = "maxBuyQuantityEnquiry";

    /**
     * 订单推送
     */
    String TRD_ORDER_PUSH = "order";
}
