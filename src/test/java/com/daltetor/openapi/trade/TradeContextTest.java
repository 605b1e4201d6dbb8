/*
 * Runs each TradeContext call against a fresh test server, querying and trading its accounts
 * ACC001 and ACC002 and the security 700.HK. Orders live in the server instance and are numbered
 * by count, so each test starts with none. The amend, cancel and today-orders tests read the
 * server's state back through getTodayOrders.
 */
package com.daltetor.openapi.trade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.daltetor.openapi.TestServer;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TradeContextTest {
    private TestServer server;
    private TradeContext trade;

    @BeforeEach
    void open() throws Exception {
        server = new TestServer();
        trade = new TradeContext(server.config());
    }

    @AfterEach
    void close() throws Exception {
        trade.close();
        server.close();
    }

    /**
     * Places a limit day buy of 100 shares of 700.HK for the account at the given price and
     * returns the order from the server's reply.
     */
    private Order buy(String account, double price) throws Exception {
        return trade.createOrder(new CreateOrderRequest().setTradeAccountId(account).setSymbol("700.HK")
                .setSide(OrderSide.Buy).setType(OrderType.Limit).setPrice(price).setQty(100).setTimeInForce(TimeInForce.DAY));
    }

    @Test
    void listTradeAccounts() throws Exception {
        List<TradeAccount> accounts = trade.listTradeAccounts();
        assertEquals(List.of("ACC001", "ACC002"), accounts.stream().map(TradeAccount::getTradeAccountId).toList());
        assertEquals(AccountType.MARGIN, accounts.get(1).getType());
    }

    @Test
    void accountSummary() throws Exception {
        AccountSummaryReply summary = trade.getAccountSummary("ACC002");
        assertEquals("ACC002", summary.getTradeAccountId());
        assertEquals("USD", summary.getCurrency());
        assertEquals(50000.0, summary.getAvailable());
    }

    @Test
    void positions() throws Exception {
        Position position = trade.getPosition("ACC001").get(0);
        assertEquals("700.HK", position.getSymbol());
        assertEquals(PositionSide.LONG, position.getSide());
        assertEquals(200.0, position.getQty());
    }

    @Test
    void createOrder() throws Exception {
        // The server copies the request, adds an id and status NEW, and replies with that order,
        // so the fields sent come back unchanged.
        Order order = buy("ACC001", 380.0);
        assertNotNull(order.getOrderId());
        assertEquals(OrderStatus.NEW, order.getStatus());
        assertEquals(OrderType.Limit, order.getType());
        assertEquals(380.0, order.getPrice());
        // A sell that sets only account, symbol, side and quantity still comes back with the side
        // that was sent.
        Order sell = trade.createOrder(new CreateOrderRequest().setTradeAccountId("ACC001").setSymbol("700.HK")
                .setSide(OrderSide.Sell).setQty(100));
        assertEquals(OrderSide.Sell, sell.getSide());
    }

    @Test
    void amendOrder() throws Exception {
        Order order = buy("ACC001", 380.0);
        // The server changes price and quantity only when they are present, here both; get(0)
        // below is this order, the only one placed.
        trade.amendOrder(new AmendOrderRequest().setTradeAccountId("ACC001").setOrderId(order.getOrderId()).setPrice(379.0).setQty(300));
        Order amended = trade.getTodayOrders(new TodayOrderRequest("ACC001")).get(0);
        assertEquals(379.0, amended.getPrice());
        assertEquals(300.0, amended.getQty());
    }

    @Test
    void cancelOrder() throws Exception {
        Order order = buy("ACC001", 380.0);
        trade.cancelOrder(new CancelOrderRequest("ACC001", order.getOrderId()));
        // The cancel reply holds only the ids, so the status is read back from today's orders.
        assertEquals(OrderStatus.CANCELED, trade.getTodayOrders(new TodayOrderRequest("ACC001")).get(0).getStatus());
    }

    @Test
    void todayOrders() throws Exception {
        Order first = buy("ACC001", 380.0);
        buy("ACC002", 381.0);
        Order third = buy("ACC001", 382.0);
        // Only ACC001's orders come back, in creation order, so the ACC002 order placed between
        // them is skipped.
        List<Order> orders = trade.getTodayOrders(new TodayOrderRequest("ACC001"));
        assertEquals(List.of(first.getOrderId(), third.getOrderId()), orders.stream().map(Order::getOrderId).toList());
    }

    @Test
    void maxBuyQuantity() throws Exception {
        // The server counts cashQty in whole lots, rounding down: floor(420000 / (400 × 100)) =
        // floor(10.5) = 10 lots.
        MaxBuyQuantityReply reply = trade.getMaxBuyQuantity(new MaxBuyQuantityRequest().setTradeAccountId("ACC001").setSymbol("700.HK").setPrice(400.0));
        // 420000 of cash buys 10 lots of 100 at 400
        assertEquals(1000.0, reply.getCashQty());
        assertEquals(420000.0, reply.getTotalCashAvail());
    }

    @Test
    void orderPushAfterSubscribing() throws Exception {
        BlockingQueue<Order> pushes = new LinkedBlockingQueue<>();
        trade.setOnOrder(pushes::add);
        trade.subscribe(List.of(SubActionName.Order));
        Order order = buy("ACC001", 380.0);
        // When an order is created, the server pushes it to every session subscribed to orders,
        // with the status it assigned.
        Order pushed = TestServer.next(pushes);
        assertEquals(order.getOrderId(), pushed.getOrderId());
        assertEquals(OrderStatus.NEW, pushed.getStatus());
    }
}
