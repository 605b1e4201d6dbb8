/*
 * Wraps a list of ParticipantInfo kept by reference; unlike most of these classes it has no
 * toString override.
 */
package com.daltetor.openapi.quote;

import java.util.List;

/**
 * 经纪ID映射表包
 */
public class ParticipantInfoReply {
    private List<ParticipantInfo> list;

    /**
     * 获取经纪信息列表
     */
    public List<ParticipantInfo> getList() {
        return list;
    }

    /**
     * 设置经纪信息列表
     */
    public void setList(List<ParticipantInfo> list) {
        this.list = list;
    }
}
