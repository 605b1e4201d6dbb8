package com.daltetor.openapi.protocol;

/**
 * 行动的类型
 * ActionType
 *
 */
public interface ActionType {
    /**
     * 推送系统状态
     */
    String SYSTEM_STATE = "systemState";

    /**
     * 推送系统错误
     */
    String SYSTEM_ERROR = "systemError";

    /**
     * 订阅
     */
    String SUBSCRIBE = "subscribe";

    /**
     * 请求数据
     */
    String REQUEST = "request";

    /**
     * 服务器响应请求
     */
    String REPLY = "reply";

    /**
     * 服务器推送更新数据
     */
    String UPDATE = "update";
}
