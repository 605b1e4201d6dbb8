/*
 * Pairs a broker ID with a name through plain getters and setters; both fields start null and
 * nothing checks them. toString prints both by reflection, in the form
 * ParticipantInfo[brokerId=...,name=...].
 */
package com.daltetor.openapi.quote;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 经纪信息
 */
public class ParticipantInfo {
    private String brokerId;
    private String name;

    /**
     * 获取经纪ID
     */
    public String getBrokerId() {
        return brokerId;
    }

    /**
     * 设置经纪ID
     */
    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    /**
     * 获取经纪名称
     */
    public String getName() {
        return name;
    }

    /**
     * 设置经纪名称
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
