/*
 * Groups a symbol with an EquityCalcIndex reference and a WarrantCalcIndex reference. Both
 * references start null, and nothing stops both or neither from being set, so a reader has to
 * check each one for null. The reflection toString prints each nested object through that object's
 * own toString.
 */
package com.daltetor.openapi.quote;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 证券计算指标
 */
public class SecurityCalcIndex {
    private String symbol;
    private EquityCalcIndex equityCalcIndex;
    private WarrantCalcIndex warrantCalcIndex;

    /**
     * 获取证券代码
     */
    public String getSymbol() {
        return symbol;
    }

    /**
     * 设置证券代码
     */
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * 获取股票计算指标
     */
    public EquityCalcIndex getEquityCalcIndex() {
        return equityCalcIndex;
    }

    /**
     * 设置股票计算指标
     */
    public void setEquityCalcIndex(EquityCalcIndex equityCalcIndex) {
        this.equityCalcIndex = equityCalcIndex;
    }

    /**
     * 获取窝轮计算指标
     */
    public WarrantCalcIndex getWarrantCalcIndex() {
        return warrantCalcIndex;
    }

    /**
     * 设置窝轮计算指标
     */
    public void setWarrantCalcIndex(WarrantCalcIndex warrantCalcIndex) {
        this.warrantCalcIndex = warrantCalcIndex;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
