/*
 * Holds five strings that are set one by one and read back unchanged; nothing is checked or
 * defaulted, so a value never set reads as null. The quote and trade URLs and tokens are kept
 * apart, so each context can use its own server and token while sharing the one user.
 */
package com.daltetor.openapi;

/**
 * Settings that QuoteContext and TradeContext read: the user, and the URL and access token of each
 * of the two servers.
 */
public class Config {
    private String user;
    private String quoteUrl;
    /**
     * Separate from tradeAccessToken; Example gives the two different values.
     */
    private String quoteAccessToken;
    private String tradeUrl;
    private String tradeAccessToken;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getQuoteUrl() {
        return quoteUrl;
    }

    public void setQuoteUrl(String quoteUrl) {
        this.quoteUrl = quoteUrl;
    }

    public String getQuoteAccessToken() {
        return quoteAccessToken;
    }

    public void setQuoteAccessToken(String quoteAccessToken) {
        this.quoteAccessToken = quoteAccessToken;
    }

    public String getTradeUrl() {
        return tradeUrl;
    }

    public void setTradeUrl(String tradeUrl) {
        this.tradeUrl = tradeUrl;
    }

    public String getTradeAccessToken() {
        return tradeAccessToken;
    }

    public void setTradeAccessToken(String tradeAccessToken) {
        this.tradeAccessToken = tradeAccessToken;
    }
}
