/*
 * Holds a security's computed indicators: total and outstanding market value, price-to-book and
 * price-to-earnings ratios, and two dividend yields. Every field is a primitive double, so a value
 * that was never set reads as 0.0 and cannot be told apart from a real zero. The setters store
 * values exactly as given, with no scaling or checks.
 */
package com.daltetor.openapi.quote;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 证券计算指标数据
 *
 */
public class EquityCalcIndex {
    private double issuedMarketVal;
    private double outstandingMarketVal;

    /**
     * Price-to-book and price-to-earnings are kept as given; a zero or negative value is not
     * rejected.
     */
    private double pbRate;
    private double peRate;

    private double dividendRate;
    /**
     * The TTM variant is stored apart from dividendRate, and neither field is derived from the
     * other.
     */
    private double dividendRateTTM;

    /**
     * 获取总市值
     */
    public double getIssuedMarketVal() {
        return issuedMarketVal;
    }

    /**
     * 设置总市值
     */
    public void setIssuedMarketVal(double issuedMarketVal) {
        this.issuedMarketVal = issuedMarketVal;
    }

    /**
     * 获取流通市值
     */
    public double getOutstandingMarketVal() {
        return outstandingMarketVal;
    }

    /**
     * 设置流通市值
     */
    public void setOutstandingMarketVal(double outstandingMarketVal) {
        this.outstandingMarketVal = outstandingMarketVal;
    }

    /**
     * 获取市净率
     */
    public double getPbRate() {
        return pbRate;
    }

    /**
     * 设置市净率
     */
    public void setPbRate(double pbRate) {
        this.pbRate = pbRate;
    }

    /**
     * 获取市盈率
     */
    public double getPeRate() {
        return peRate;
    }

    /**
     * 设置市盈率
     */
    public void setPeRate(double peRate) {
        this.peRate = peRate;
    }

    /**
     * 获取股息率
     */
    public double getDividendRate() {
        return dividendRate;
    }

    /**
     * 设置股息率
     */
    public void setDividendRate(double dividendRate) {
        this.dividendRate = dividendRate;
    }

    /**
     * 获取TTM股息率
     */
    public double getDividendRateTTM() {
        return dividendRateTTM;
    }

    /**
     * 设置TTM股息率
     */
    public void setDividendRateTTM(double dividendRateTTM) {
        this.dividendRateTTM = dividendRateTTM;
    }

    /**
     * Reflection picks up every field, so a new field appears without code changes, for example
     * EquityCalcIndex[issuedMarketVal=0.0,outstandingMarketVal=0.0,…].
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
