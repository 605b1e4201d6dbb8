package com.daltetor.openapi.quote;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 逐笔成交推送包, in the same shape as the reply to tradeRequest
 */
public class PushTrade extends TradeReply {
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
