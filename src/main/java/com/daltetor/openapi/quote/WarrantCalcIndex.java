/*
 * Data holder of twenty fields: four strings and sixteen doubles, each with a getter and a setter.
 * There is only the default constructor, so an instance starts with null strings and 0.0 doubles
 * and is filled one field at a time through the setters. A 0.0 can therefore mean either a real
 * zero or a value that was never set.
 */
package com.daltetor.openapi.quote;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class WarrantCalcIndex {

	private String ownerSymbol; //标的证券
	private double ownerSymbolPrice; //标的证券现价
	/**
	 * Kept as a free-form string; no set of allowed values is enforced here.
	 */
	private String type; //类型
	/**
	 * Held as an unparsed string, so no date format is checked or converted.
	 */
	private String expiryDate; //到期日
	private double strikePrice; //行使价
	/**
	 * Neither bound is checked against strikePrice or against the other bound; any pair of doubles
	 * can be set.
	 */
	private double upperStrikePrice; //上限价
	private double lowerStrikePrice; //下限价
	private double streetVolume; //街货量
	/**
	 * A plain double with no range check. This class doesn't fix whether the value is a fraction
	 * or a percentage.
	 */
	private double streetRate; //流通量比率（街货比）
	private double premium; //溢价
	private double ipop; //内含溢价 ifop
	private double impliedVolatility; //引伸波幅
	private double delta; //对冲值
	private double recoveryPrice; //收回价
	private double priceRecoveryRate; //价内收回率
	private double leverage; //杠杆比率
	private double effectiveLeverage; //有效杠杆
	private double conversionRate; //换股比率
	private double breakEvenPoint; //打和点
	/**
	 * Stored as given, and null when never set, like the other three string fields.
	 */
	private String issuerCode; //发行人代码

	/**
	 * Every getter and setter copies the value directly, with no validation, conversion or null
	 * handling, so NaN and infinities are accepted as they are.
	 */
	public String getOwnerSymbol() {
		return ownerSymbol;
	}

	public void setOwnerSymbol(String ownerSymbol) {
		this.ownerSymbol = ownerSymbol;
	}

	public double getOwnerSymbolPrice() {
		return ownerSymbolPrice;
	}

	public void setOwnerSymbolPrice(double ownerSymbolPrice) {
		this.ownerSymbolPrice = ownerSymbolPrice;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public double getStrikePrice() {
		return strikePrice;
	}

	public void setStrikePrice(double strikePrice) {
		this.strikePrice = strikePrice;
	}

	public double getUpperStrikePrice() {
		return upperStrikePrice;
	}

	public void setUpperStrikePrice(double upperStrikePrice) {
		this.upperStrikePrice = upperStrikePrice;
	}

	public double getLowerStrikePrice() {
		return lowerStrikePrice;
	}

	public void setLowerStrikePrice(double lowerStrikePrice) {
		this.lowerStrikePrice = lowerStrikePrice;
	}

	public double getStreetVolume() {
		return streetVolume;
	}

	public void setStreetVolume(double streetVolume) {
		this.streetVolume = streetVolume;
	}

	public double getStreetRate() {
		return streetRate;
	}

	public void setStreetRate(double streetRate) {
		this.streetRate = streetRate;
	}

	public double getPremium() {
		return premium;
	}

	public void setPremium(double premium) {
		this.premium = premium;
	}

	public double getIpop() {
		return ipop;
	}

	public void setIpop(double ipop) {
		this.ipop = ipop;
	}

	public double getImpliedVolatility() {
		return impliedVolatility;
	}

	public void setImpliedVolatility(double impliedVolatility) {
		this.impliedVolatility = impliedVolatility;
	}

	public double getDelta() {
		return delta;
	}

	public void setDelta(double delta) {
		this.delta = delta;
	}

	public double getRecoveryPrice() {
		return recoveryPrice;
	}

	public void setRecoveryPrice(double recoveryPrice) {
		this.recoveryPrice = recoveryPrice;
	}

	public double getPriceRecoveryRate() {
		return priceRecoveryRate;
	}

	public void setPriceRecoveryRate(double priceRecoveryRate) {
		this.priceRecoveryRate = priceRecoveryRate;
	}

	public double getLeverage() {
		return leverage;
	}

	public void setLeverage(double leverage) {
		this.leverage = leverage;
	}

	public double getEffectiveLeverage() {
		return effectiveLeverage;
	}

	public void setEffectiveLeverage(double effectiveLeverage) {
		this.effectiveLeverage = effectiveLeverage;
	}

	public double getConversionRate() {
		return conversionRate;
	}

	public void setConversionRate(double conversionRate) {
		this.conversionRate = conversionRate;
	}

	public double getBreakEvenPoint() {
		return breakEvenPoint;
	}

	public void setBreakEvenPoint(double breakEvenPoint) {
		this.breakEvenPoint = breakEvenPoint;
	}

	public String getIssuerCode() {
		return issuerCode;
	}

	public void setIssuerCode(String issuerCode) {
		this.issuerCode = issuerCode;
	}

	@Override
	public String toString() {
		// Reflection prints every instance field by name in SHORT_PREFIX_STYLE, so new fields
		// appear without changes here and unset doubles show as 0.0.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
