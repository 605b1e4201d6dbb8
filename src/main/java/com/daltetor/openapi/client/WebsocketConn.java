package com.daltetor.openapi.client;

import com.daltetor.openapi.OpenApiException;
import com.daltetor.openapi.protocol.IProtocol;
import com.daltetor.openapi.protocol.Packet;

import java.net.URI;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.enums.ReadyState;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ServerHandshake;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * WebSocket transport. It turns text frames into Packets through the protocol and passes events to
 * every listener.
 */
public class WebsocketConn extends WebSocketClient implements IClientConn {
    private static final Logger log = LoggerFactory.getLogger(WebsocketConn.class);
    private Set<ISocketServiceListener> listeners = ConcurrentHashMap.newKeySet();
    private final IProtocol<String> protocol;

    public WebsocketConn(URI uri, IProtocol<String> protocol){
        super(uri);
        this.protocol = protocol;
    }

    @Override
    public void init() throws OpenApiException {
        try{
            // Waits up to 15 seconds. A false result means the handshake did not finish in time,
            // and it becomes an exception.
            if(!this.connectBlocking(15, TimeUnit.SECONDS)) throw new OpenApiException(0, "connect timeout");
        }catch (InterruptedException e) {
            throw new OpenApiException(0, e.getMessage());
        }
    }

    @Override
    public boolean isOpen(){
        return super.isOpen();
    }

    @Override
    public void sendPacket(Packet packet){
        String text = protocol.pack(packet);
        log.debug("WriteMessage: {}", text);
        // Sends are serialized under this lock, because request threads and the heartbeat timer
        // can call this concurrently.
        synchronized (this){
            send(text);
        }
    }

    /**
     * reconnectBlocking waits through this, so a reconnect whose handshake gets no answer gives up
     * after the same 15 seconds as init instead of waiting for ever.
     */
    @Override
    public boolean connectBlocking() throws InterruptedException {
        return connectBlocking(15, TimeUnit.SECONDS);
    }

    @Override
    public boolean reconnectSocket() throws Exception {
        // Waits until the new connection opens or fails. A failure is thrown, and Client counts it
        // as a failed retry. An attempt that timed out has already reset the socket, and a second
        // reset would wait for ever for the close of a connection that never began.
        boolean reset = getReadyState() == ReadyState.NOT_YET_CONNECTED && null == getSocket();
        if(!(reset ? connectBlocking() : reconnectBlocking())) throw new OpenApiException(0, "reconnect failed");
        return true;
    }

    @Override
    public void close(String reason){
        close(CloseFrame.NORMAL, reason);
    }

    @Override
    public void onOpen(ServerHandshake serverHandshake) {
        for(ISocketServiceListener listener: listeners){
            listener.onConnected();
        }
    }

    @Override
    public void onMessage(String message) {
        log.debug("ReadMessage: {}", message);
        Packet packet;
        try{
            packet = protocol.unpack(message);
            // A null result from unpack drops the frame without notifying listeners.
            if(null == packet){
                return;
            }
        }catch (Exception e){
            // Invalid protocol
            throw new RuntimeException(e);
        }
        for(ISocketServiceListener listener: listeners){
            listener.onMessage(packet);
        }
    }

    @Override
    public void onClose(int code, String reason, boolean byClient) {
        log.debug("close conn, err: {},{}", code, reason);
        for(ISocketServiceListener listener: listeners){
            // The prefix tells listeners whether this side started the close.
            if(byClient){
                listener.onClose("close by client, " + reason);
            }else{
                listener.onClose("close conn, " + reason);
            }
        }
    }

    @Override
    public void onError(Exception e) {
        // Errors are only logged; nothing is passed to listeners from here.
        log.error(e.getMessage(), e);
    }

    @Override
    public void addListener(ISocketServiceListener listener){
        listeners.add(listener);
    }
}
