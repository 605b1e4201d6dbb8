package com.daltetor.openapi.quote;

/**
 * 摆盘更新推送处理
 *
 */
public interface DepthHandler {
    /**
     * 摆盘变更
     */
    void onDepth(PushDepth depth);
}
