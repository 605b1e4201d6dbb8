/*
 * Callback that Client runs with each UPDATE packet whose action name it was registered for.
 */
package com.daltetor.openapi.client;

import com.daltetor.openapi.protocol.Packet;

@FunctionalInterface
public interface PushHandler {
    void handlePush(Packet packet);
}
