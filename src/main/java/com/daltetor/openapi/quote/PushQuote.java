/*
 * Quote push payload that wraps a list of SecurityQuote. It has only a constructor and a getter,
 * so the list reference cannot be replaced after construction.
 */
package com.daltetor.openapi.quote;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 报价推送包
 *
 */
public class PushQuote {
    private List<SecurityQuote> securityQuoteList;

    /**
     * The list is kept by reference, not copied.
     */
    public PushQuote(List<SecurityQuote> securityQuoteList) {
        this.securityQuoteList = securityQuoteList;
    }

    /**
     * 获取证券报价列表
     */
    public List<SecurityQuote> getSecurityQuoteList() {
        return securityQuoteList;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
