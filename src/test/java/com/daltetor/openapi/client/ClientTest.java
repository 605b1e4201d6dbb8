/*
 * Runs the connection layer against a fresh test server on a free local port, built in open and
 * stopped in close for each test. Most tests drive a Client directly with the quote URL and the
 * demo user and token. The token and reconnect tests go through QuoteContext and TradeContext
 * built from the server's Config. Timing checks depend on short heartbeat and retry intervals set
 * before init, and on TestServer counting open connections and the action name of every received
 * packet. The action-name counts carry over server restarts.
 */
package com.daltetor.openapi.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.daltetor.openapi.Config;
import com.daltetor.openapi.OpenApiException;
import com.daltetor.openapi.TestServer;
import com.daltetor.openapi.quote.MarketInfoReply;
import com.daltetor.openapi.quote.MarketInfoRequest;
import com.daltetor.openapi.quote.PushQuote;
import com.daltetor.openapi.quote.QuoteContext;
import com.daltetor.openapi.quote.SecurityQuoteReply;
import com.daltetor.openapi.quote.SecurityQuoteRequest;
import com.daltetor.openapi.quote.SubActionName;
import com.daltetor.openapi.trade.CreateOrderRequest;
import com.daltetor.openapi.trade.Order;
import com.daltetor.openapi.trade.TradeContext;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientTest {
    private TestServer server;

    @BeforeEach
    void open() throws Exception {
        server = new TestServer();
    }

    @AfterEach
    void close() throws Exception {
        server.close();
    }

    private Client client() {
        return new Client(new Profile(server.config().getQuoteUrl(), "demo", "demo-quote-token"));
    }

    @Test
    void connectsAndLogsIn() throws Exception {
        try (Client client = client()) {
            client.init();
            // the stand-in answers nothing but login before a successful login
            assertEquals(2, client.doRequest("marketInfoRequest", new MarketInfoRequest(), MarketInfoReply.class).getMarketInfoList().size());
        }
    }

    @Test
    void heartbeatsAreSentEveryIntervalUntilClose() throws Exception {
        Client client = client();
        // At 100 ms, 550 ms allows about five heartbeats; asserting only three leaves room for
        // connecting and logging in.
        client.setHeartbeatInterval(100);
        client.init();
        Thread.sleep(550);
        assertTrue(server.received("heartbeatRequest") >= 3);
        client.close();
        Thread.sleep(200); // a heartbeat sent just before close may still be on its way
        int sent = server.received("heartbeatRequest");
        // Five more intervals pass, so any heartbeat sent after close would raise the count.
        Thread.sleep(500);
        assertEquals(sent, server.received("heartbeatRequest"));
    }

    @Test
    void closeEndsRequestsAndReconnects() throws Exception {
        Client client = client();
        client.setRetryInterval(50);
        client.init();
        client.close();
        // Timing starts after close, so the one-second bound shows that a request on a closed
        // client fails at once instead of waiting.
        long start = System.nanoTime();
        OpenApiException e = assertThrows(OpenApiException.class,
                () -> client.doRequest("marketInfoRequest", new MarketInfoRequest(), MarketInfoReply.class));
        // Code 0 is expected because no server errCode is involved; every error code the server
        // sends is nonzero.
        assertEquals(0, e.getCode());
        assertTrue(System.nanoTime() - start < TimeUnit.SECONDS.toNanos(1));
        // Ten retry intervals pass, and a reconnect after close would show up as an open
        // connection.
        Thread.sleep(500);
        assertEquals(0, server.connections());
    }

    @Test
    void maxRetryStopsReconnectingAfterThatManyFailures() throws Exception {
        try (Client client = client()) {
            client.setRetryInterval(50);
            client.setMaxRetry(2);
            client.init();
            // Stopping the server drops the connection, and with 50 ms retries the two allowed
            // failures are spent well before the restart, so the restarted server should see no
            // connection.
            server.close();
            Thread.sleep(500);
            server.start();
            Thread.sleep(500);
            assertEquals(0, server.connections());
        }
    }

    @Test
    void reconnectAfterAFailedInitLogsIn() throws Exception {
        // The server is down before init, so init's first connect fails and throws; the later
        // retries must log in without another init.
        server.close();
        try (Client client = client()) {
            client.setRetryInterval(50);
            assertThrows(OpenApiException.class, client::init);
            server.start();
            MarketInfoReply reply = null;
            // Polls for up to 5 seconds; the server answers anything but login with error 1001
            // until a login succeeds, so a non-null reply shows the reconnect logged in.
            for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(5); reply == null && System.nanoTime() < end; ) {
                try {
                    reply = client.doRequest("marketInfoRequest", new MarketInfoRequest(), MarketInfoReply.class);
                } catch (OpenApiException e) {
                    Thread.sleep(100);
                }
            }
            assertNotNull(reply);
        }
    }

    @Test
    void nonzeroErrCodeBecomesExceptionWithThatCode() throws Exception {
        try (Client client = client()) {
            client.init();
            OpenApiException e = assertThrows(OpenApiException.class, () -> client.doRequest("quoteRequest",
                    new SecurityQuoteRequest(List.of("NOPE.HK")), SecurityQuoteReply.class));
            assertEquals(2001, e.getCode()); // the stand-in's code for an unknown symbol
        }
    }

    @Test
    void wrongTokenFailsTheContextConstructors() throws Exception {
        Config config = server.config();
        config.setQuoteAccessToken("wrong");
        config.setTradeAccessToken("wrong");
        // The server checks the quote token on the quote path and the trade token on the /trade
        // path and answers a mismatch with 1002; each constructor wraps that OpenApiException as
        // the cause of a RuntimeException.
        RuntimeException quote = assertThrows(RuntimeException.class, () -> new QuoteContext(config));
        assertEquals(1002, ((OpenApiException) quote.getCause()).getCode());
        RuntimeException trade = assertThrows(RuntimeException.class, () -> new TradeContext(config));
        assertEquals(1002, ((OpenApiException) trade.getCause()).getCode());
        // After the failed logins neither context should keep a connection open; 300 ms gives the
        // closes time to reach the server.
        Thread.sleep(300);
        assertEquals(0, server.connections());
    }

    @Test
    void missingTokenFailsBeforeConnecting() {
        Config config = server.config();
        // An empty token and a null token are both rejected, and the server must see no connection
        // at all.
        config.setQuoteAccessToken("");
        config.setTradeAccessToken(null);
        assertThrows(RuntimeException.class, () -> new QuoteContext(config));
        assertThrows(RuntimeException.class, () -> new TradeContext(config));
        assertEquals(0, server.connections());
    }

    @Test
    void reconnectLogsInAgainAndReplaysSubscriptions() throws Exception {
        try (QuoteContext quote = new QuoteContext(server.config());
             TradeContext trade = new TradeContext(server.config())) {
            BlockingQueue<PushQuote> quotes = new LinkedBlockingQueue<>();
            BlockingQueue<Order> orders = new LinkedBlockingQueue<>();
            quote.setOnQuote(quotes::add);
            trade.setOnOrder(orders::add);
            quote.subscribe(List.of("700.HK"), List.of(SubActionName.Quote), true);
            trade.subscribe(List.of(com.daltetor.openapi.trade.SubActionName.Order));
            // Takes the first push of the original subscription, so the next take can only be the
            // replayed one.
            TestServer.next(quotes);

            server.close();
            Thread.sleep(1500); // down for more than one retry interval
            // The restarted server starts with new sessions and no orders, so pushes need a fresh
            // login and a resubscription from the client.
            server.start();
            // the replayed quote subscription asks the new server for a first push
            assertEquals("700.HK", TestServer.next(quotes).getSecurityQuoteList().get(0).getSymbol());
            // orders placed on the new server are pushed once the order subscription is replayed
            Order pushed = null;
            // Order subscriptions get no reply, so the test cannot tell when the replayed one is
            // in place; it keeps placing orders until one is pushed within 200 ms, and catches
            // errors such as 1001 while the client is still logging in.
            for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20); pushed == null && System.nanoTime() < end; ) {
                try {
                    trade.createOrder(new CreateOrderRequest().setTradeAccountId("ACC001").setSymbol("700.HK").setQty(100));
                    pushed = orders.poll(200, TimeUnit.MILLISECONDS);
                } catch (OpenApiException e) {
                    Thread.sleep(100);
                }
            }
            assertNotNull(pushed);
        }
    }
}
