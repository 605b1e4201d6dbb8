package com.daltetor.openapi;

import java.net.ServerSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stub.OpenApiStubServer;

/**
 * The stand-in server from stubs/, run in-process on a free port of 127.0.0.1, and a Config that
 * points both contexts at it.
 */
public final class TestServer implements AutoCloseable {
    public final int port;
    private OpenApiStubServer server;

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
        };
        server.start();
        started.await(5, TimeUnit.SECONDS);
    }

    public int connections() {
        return server.getConnections().size();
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
