/*
 * Holds one connection's subscription state: its list of subscriptions, the quota they use, and
 * whether the entry is the calling connection's own. It is a plain bean, and nothing checks that
 * usedQuota agrees with the list.
 */
package com.daltetor.openapi.quote;

import java.util.List;

/**
 * 连接订阅信息
 *
 */
public class ConnSubscriptionInfo {
    private List<SubscriptionInfo> subscriptionInfoList;
    private int usedQuota;
    /**
     * If this object is filled through Packet.deserialize, Gson matches the field name isOwnConn,
     * not the accessor names.
     */
    private boolean isOwnConn;

    /**
     * 获取当前连接的所有订阅
     */
    public List<SubscriptionInfo> getSubscriptionInfoList() {
        return subscriptionInfoList;
    }

    /**
     * 设置当前连接的所有订阅
     */
    public void setSubscriptionInfoList(List<SubscriptionInfo> subscriptionInfoList) {
        this.subscriptionInfoList = subscriptionInfoList;
    }

    /**
     * 获取已使用的订阅额度
     */
    public int getUsedQuota() {
        return usedQuota;
    }

    /**
     * 设置已使用的订阅额度
     */
    public void setUsedQuota(int usedQuota) {
        this.usedQuota = usedQuota;
    }

    /**
     * 是否为当前连接
     */
    public boolean isOwnConn() {
        return isOwnConn;
    }

    /**
     * 设置是否为当前连接
     */
    public void setOwnConn(boolean ownConn) {
        isOwnConn = ownConn;
    }
}
