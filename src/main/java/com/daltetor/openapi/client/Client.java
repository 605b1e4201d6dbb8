/*
 * Keeps a logged-in request/reply session over one connection, with push dispatch and automatic
 * reconnection. doRequest takes the next txId, and syncDo parks a future under it in
 * pendingRequests and blocks until onMessage routes the matching REPLY there; UPDATE packets go to
 * the handlers registered for their action name. Call init once after construction: it connects,
 * logs in and starts the heartbeat timer. onClose fails every pending future and starts a
 * reconnect timer, and each later connection logs in again on its own thread before AfterConnected
 * runs.
 */
package com.daltetor.openapi.client;

import com.daltetor.openapi.OpenApiException;
import com.daltetor.openapi.protocol.ActionName;
import com.daltetor.openapi.protocol.ActionType;
import com.daltetor.openapi.protocol.Message;
import com.daltetor.openapi.protocol.Packet;
import com.daltetor.openapi.protocol.v1.ProtocolV1;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Client implements ISocketServiceListener, AutoCloseable{
    private static final Logger log = LoggerFactory.getLogger(Client.class);
    private final Profile profile;
    private final URI uri;
    private final IClientConn conn;

    /**
     * Only close clears running and autoReconnect, and onClose needs both set to start
     * reconnecting.
     */
    private final AtomicBoolean running = new AtomicBoolean(true);
    private final AtomicBoolean autoReconnect = new AtomicBoolean(true);
    /**
     * Login, heartbeat and user requests all draw from this counter, starting at 1, so requests in
     * flight never share a key in pendingRequests.
     */
    private final AtomicLong nextPacketTxId = new AtomicLong(1);

    /**
     * An entry lives only while its syncDo call waits, because syncDo's finally removes it.
     */
    private final Map<Long, CompletableFuture<Packet>> pendingRequests = new ConcurrentHashMap<>();
    /**
     * Each set is concurrent, so handlers can be added while pushes are being dispatched.
     */
    private final Map<String, Set<PushHandler>> pushHandlers = new ConcurrentHashMap<>();
    /**
     * Reconnect timer; it is non-null only while reconnecting, and the synchronized startTimer and
     * stopTimer are the only code that changes it.
     */
    private Timer timer;
    private Timer heartbeatTimer;

    /**
     * In milliseconds; init reads it when scheduling, so a change made after init has no effect.
     */
    private long heartbeatInterval = 1000 * 10;
    /**
     * In milliseconds; read when startTimer creates the timer.
     */
    private long retryInterval = 1000;
    /**
     * Reconnect failures in a row since the last success.
     */
    private int alreadyRetry=0;
    /**
     * Zero means retry without limit.
     */
    private int maxRetry = 0;
    private AfterConnected afterConnected;
    /**
     * The first onConnected comes from the connect in init, which logs in itself, so only later
     * connections log in from the callback. A close clears it too, so a connection made after the
     * connect in init failed logs in.
     */
    private boolean firstConnect = true;
    /**
     * In milliseconds; read on each wait in syncDo, so a change applies to the next request.
     */
    private int requestTimeout = 1000 * 15;

    /**
     * Only parses the URI, wrapping a malformed one in a RuntimeException, and registers this
     * client for the connection's events; nothing connects until init.
     */
    public Client(Profile profile){
        try{
            this.uri = new URI(profile.getUri());
        }catch (URISyntaxException e){
            throw new RuntimeException(e);
        }
        this.profile = profile;
        this.conn = new WebsocketConn(this.uri, new ProtocolV1());
        this.conn.addListener(this);
    }

    /**
     * If connecting or login throws, the heartbeat timer is never started. The first heartbeat
     * fires one interval after init.
     */
    public void init() throws OpenApiException {
        this.conn.init();
        this.auth();
        heartbeatTimer = new Timer();
        heartbeatTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                heartbeat();
            }
        }, heartbeatInterval, heartbeatInterval);
    }

    // do request
    public <T> T doRequest(String actionName, Object request, Class<T> replyClazz) throws OpenApiException {
        // Checked before a txId is taken, so a rejected request uses no id; code 0 marks failures
        // raised on the client side.
        if(!this.conn.isOpen()) throw new OpenApiException(0, "Request rejected: Client not connected");

        Packet requestPacket = Packet.CreateRequest(actionName, nextPacketTxId.getAndIncrement(), request);
        Packet replyPacket = syncDo(requestPacket);

        // A non-zero code from the server becomes the exception's code, and the reply body is not
        // deserialized.
        if(replyPacket.getErrCode() != 0){
            throw new OpenApiException(replyPacket.getErrCode(), "");
        }
        return replyPacket.deserialize(replyClazz);
    }

    private Packet syncDo(Packet requestPacket) throws OpenApiException {
        Packet replyPacket;
        try{
            // register before sending so a fast reply always finds its future
            CompletableFuture<Packet> future = new CompletableFuture<>();
            pendingRequests.put(requestPacket.getTxId(), future);
            sendPacket(requestPacket);
            // Blocks the calling thread; a connection loss completes the future exceptionally and
            // lands in the ExecutionException branch.
            replyPacket = future.get(this.requestTimeout, TimeUnit.MILLISECONDS);
        }catch (TimeoutException e){
            throw new OpenApiException(0, "Reply timeout");
        }catch (ExecutionException e){
            // extracts the exception thrown when completing future
            if(e.getCause() instanceof OpenApiException){
                throw (OpenApiException) e.getCause();
            }
            log.error(e.getMessage(), e);
            throw new OpenApiException(0, e.toString());
        }catch (Exception e){
            log.error(e.getMessage(), e);
            throw new OpenApiException(0, e.toString());
        }finally {
            // Once the entry is removed, a late reply finds no future and handleReply only logs a
            // warning.
            pendingRequests.remove(requestPacket.getTxId());
        }
        return replyPacket;
    }

    public void sendPacket(Packet packet){
        this.conn.sendPacket(packet);
    }

    public void addPushHandler(String actionName, PushHandler handler){
        // computeIfAbsent creates the set atomically, so concurrent first registrations for one
        // action share a set; registering an equal handler twice keeps one entry.
        Set<PushHandler> set = pushHandlers.computeIfAbsent(actionName, k-> ConcurrentHashMap.newKeySet());
        set.add(handler);
    }

    /**
     * Runs on the heartbeat timer thread. Failures are swallowed so that nothing escapes the
     * TimerTask, since an uncaught exception there would end the timer thread.
     */
    private void heartbeat(){
        if(!this.conn.isOpen()){
            return;
        }
        Message.HeartbeatRequest request = new Message.HeartbeatRequest(System.currentTimeMillis());
        try{
            this.doRequest(ActionName.HEARTBEAT_REQUEST, request, Message.HeartbeatReply.class);
        }catch (OpenApiException e){
            // just ignore
        }
    }

    private void auth() throws OpenApiException {
        Message.LoginRequest request = new Message.LoginRequest(this.profile.getUser(), this.profile.getToken());
        doRequest(ActionName.LOGIN, request, Message.LoginReply.class);
    }

    @Override
    public void onConnected() {
        if(firstConnect){
            firstConnect = false;
            return;
        }
        // init life cycle, do auth
        new Thread(()->{
            try {
                auth();
                if(null != afterConnected){
                    afterConnected.onAfterConnected(this);
                }
            }catch (OpenApiException e){
                log.error(e.getMessage());
                // Closing triggers onClose, which restarts the reconnect timer while the client is
                // still running.
                this.conn.close("Login failed");
            }
        }).start();
    }

    @Override
    public void onMessage(Packet packet) {
        // Packets with any other action type are dropped.
        if(Objects.equals(packet.getActionType(), ActionType.UPDATE)){
            handlePush(packet);
        }else if(Objects.equals(packet.getActionType(), ActionType.REPLY)){
            handleReply(packet);
        }
    }

    private void handlePush(Packet packet){
        Set<PushHandler> handlers = pushHandlers.get(packet.getActionName());
        if(null == handlers){
            return;
        }
        // Handlers run one after another on the thread that delivers messages, so a slow handler
        // delays replies too.
        handlers.forEach(handler->handler.handlePush(packet));
    }

    private void handleReply(Packet packet){
        // A missing future means the request already timed out or failed, and syncDo removed it.
        CompletableFuture<Packet> future = pendingRequests.get(packet.getTxId());
        if(null == future){
            log.warn("no reply handler for txId: {}", packet.getTxId());
            return;
        }
        // For the case of duplicate replies, it defaults to ignoring the response
        if(future.isCancelled()|| future.isDone()){
            log.warn("duplicate reply of txId: {}", packet.getTxId());
            return;
        }
        future.complete(packet);
    }

    @Override
    public void onClose(String reason) {
        firstConnect = false;
        // All pending requests are completed exceptionally
        for(CompletableFuture<Packet> future: pendingRequests.values()){
            // Futures stay in the map here; each waiting syncDo removes its own in its finally
            // block.
            future.completeExceptionally(new OpenApiException(0, "Request failed due to connection loss"));
        }
        // start reconnecting when the socket is closed
        if(running.get() && autoReconnect.get()){
            log.debug("reconnect for conn closed: {}", reason);
            startTimer();
        }
    }

    /**
     * Timer runs its tasks on a single thread, so a reconnect that blocks for the 15-second
     * connect wait delays later ticks instead of overlapping them.
     */
    private void reconnect(){
        try{
            conn.reconnectSocket();
            // The count resets on success. With maxRetry 3, the timer stops after the third
            // failure in a row. It stops only while the new connection is still open: one that
            // closed at once keeps the timer, since its onClose found the timer running.
            alreadyRetry=0;
            synchronized (this){
                if(conn.isOpen()) stopTimer();
            }
        }catch (Exception e){
            alreadyRetry++;
            if (maxRetry != 0 && alreadyRetry >= maxRetry) {
                stopTimer();
            }
        }
    }

    /**
     * Does nothing if a timer already exists. The first attempt runs at once, then one every
     * retryInterval.
     */
    public synchronized void startTimer(){
        if(null != timer) return;
        timer = new Timer("SocketReconnectingThread-" + System.currentTimeMillis());
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                reconnect();
            }
        }, 0, this.retryInterval);
    }

    public synchronized void stopTimer() {
        // close may have stopped it already while a reconnect was running.
        if(null != timer) timer.cancel();
        timer = null;
    }

    @Override
    public synchronized void close(){
        if(!running.get()) return;
        running.set(false);
        autoReconnect.set(false);

        if(null != heartbeatTimer) heartbeatTimer.cancel();
        if(null != conn){
            this.conn.close("close by client");
        }
        // Stops a reconnect cycle that was in progress when close was called.
        if(null != timer) stopTimer();
    }

    public void setHeartbeatInterval(long heartbeatInterval) {
        this.heartbeatInterval = heartbeatInterval;
    }

    public void setRetryInterval(long retryInterval) {
        this.retryInterval = retryInterval;
    }

    public void setMaxRetry(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    public void setRequestTimeout(int requestTimeout) {
        this.requestTimeout = requestTimeout;
    }

    /**
     * Runs after each re-login on a reconnect, but not after the login in init.
     */
    public void setAfterConnected(AfterConnected afterConnected) {
        this.afterConnected = afterConnected;
    }

    public interface AfterConnected{
        void onAfterConnected(Client client);
    }

}
