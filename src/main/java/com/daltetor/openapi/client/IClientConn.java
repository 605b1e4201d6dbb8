/*
 * Connection operations Client relies on: blocking connect and reconnect, packet sending, closing
 * and event-listener registration.
 */
package com.daltetor.openapi.client;

import com.daltetor.openapi.OpenApiException;
import com.daltetor.openapi.protocol.Packet;

public interface IClientConn {
    void init() throws OpenApiException;
    boolean isOpen();
    void sendPacket(Packet packet);
    boolean reconnectSocket() throws Exception;
    void close(String reason);
    void addListener(ISocketServiceListener listener);
}
