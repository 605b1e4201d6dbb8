package com.daltetor.openapi;

import com.google.gson.JsonParser;

import java.net.ServerSocket;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;

import stub.OpenApiStubServer;

/**
 * The stand-in server from stubs/, run in-process on a free port of 127.0.0.1, and a Config that
 * points both contexts at it.
 */
public final class TestServer implements AutoCloseable {
    public final int port;
    private OpenApiStubServer server;
    /** The action names of all packets received, across restarts. */
    private final List<String> received = new CopyOnWriteArrayList<>();

    public TestServer() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        start();
    }

    /** Starts a new server on the same port and waits until it listens. */
    public void start() throws InterruptedException {
        CountDownLatch started = new CountDownLatch(1);
        server = new OpenApiStubServer(port) {
            @Override
            public void onStart() {
                started.countDown();
            }

            @Override
            public void onMessage(WebSocket conn, String text) {
                received.add(JsonParser.parseString(text).getAsJsonObject().get("actionName").getAsString());
                super.onMessage(conn, text);
            }
        };
        server.start();
        started.await(5, TimeUnit.SECONDS);
    }

    public int connections() {
        return server.getConnections().size();
    }

    /** How many packets with this action name the server has received. */
    public int received(String actionName) {
        return Collections.frequency(received, actionName);
    }

    public Config config() {
        Config config = new Config();
        config.setUser("demo");
        config.setQuoteUrl("ws://127.0.0.1:" + port + "/quote");
        config.setQuoteAccessToken("demo-quote-token");
        config.setTradeUrl("ws://127.0.0.1:" + port + "/trade");
        config.setTradeAccessToken("demo-trade-token");
        return config;
    }

    /**
     * The next pushed item, waiting up to 20 seconds for it: long enough for a reconnect whose
     * first attempt reached the stopping server and waited out its 15 second handshake.
     */
    public static <T> T next(BlockingQueue<T> queue) throws InterruptedException {
        T item = queue.poll(20, TimeUnit.SECONDS);
        if (item == null) throw new AssertionError("no push arrived");
        return item;
    }

    @Override
    public void close() throws InterruptedException {
        server.stop(1000);
    }
}
