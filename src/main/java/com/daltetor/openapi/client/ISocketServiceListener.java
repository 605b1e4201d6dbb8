/*
 * Connection events delivered to each listener: open, each decoded packet and close.
 */
package com.daltetor.openapi.client;

import com.daltetor.openapi.protocol.Packet;

interface ISocketServiceListener {
    void onConnected();
    void onMessage(Packet packet);
    void onClose(String reason);
}
