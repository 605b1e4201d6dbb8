package com.daltetor.openapi.trade;

/**
 * Has no fields; TradeContext.amendOrder only needs doRequest to succeed.
 */
public class AmendOrderReply {
}
