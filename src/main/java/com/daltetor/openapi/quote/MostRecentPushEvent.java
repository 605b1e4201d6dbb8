/*
 * Pairs a connection id with a set of push type names. There are no setters, but the Set is held
 * by reference, so its contents can still change.
 */
package com.daltetor.openapi.quote;

import java.util.Set;

/**
 * 最新推送数据事件<br>
 * 记录连接及其推送类型
 *
 */
public class MostRecentPushEvent {
    private long connection;
    private Set<String> pushTypes;

    public MostRecentPushEvent(long connection, Set<String> pushTypes) {
        this.connection = connection;
        this.pushTypes = pushTypes;
    }

    public long getConnection() {
        return connection;
    }

    public Set<String> getPushTypes() {
        return pushTypes;
    }
}
