/*
 * Exercises each QuoteContext query and the subscription calls against a fresh test server, with
 * one context opened before each test and closed after it. Expected values are the ones the server
 * returns for 700.HK, AAPL.US and 5.HK. The server answers list requests in the order the symbols
 * were sent, so results are compared as ordered lists. Push tests collect each handler's items in
 * a queue and take them with TestServer.next, which fails after 20 seconds without a push.
 */
package com.daltetor.openapi.quote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.daltetor.openapi.TestServer;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class QuoteContextTest {
    /**
     * List replies keep the request's symbol order, so every expectation for TWO is written in
     * this order.
     */
    private static final List<String> TWO = List.of("700.HK", "AAPL.US");
    private TestServer server;
    private QuoteContext quote;

    @BeforeEach
    void open() throws Exception {
        server = new TestServer();
        quote = new QuoteContext(server.config());
    }

    @AfterEach
    void close() throws Exception {
        quote.close();
        server.close();
    }

    @Test
    void staticInfo() throws Exception {
        List<SecurityStaticInfo> infos = quote.getStaticInfo(TWO);
        assertEquals(List.of("Tencent", "Apple Inc."), infos.stream().map(SecurityStaticInfo::getName).toList());
        assertEquals(List.of(100, 1), infos.stream().map(SecurityStaticInfo::getLotSize).toList());
    }

    @Test
    void quote() throws Exception {
        List<SecurityQuote> quotes = quote.getQuote(TWO);
        assertEquals(TWO, quotes.stream().map(SecurityQuote::getSymbol).toList());
        assertEquals(List.of(380.2, 251.3), quotes.stream().map(SecurityQuote::getLastPrice).toList());
    }

    @Test
    void realTimePrice() throws Exception {
        List<RealTimePrice> prices = quote.getRealTimePrice(TWO);
        assertEquals(List.of(380.0, 251.28), prices.stream().map(RealTimePrice::getBidPrice).toList());
    }

    @Test
    void calcIndex() throws Exception {
        List<SecurityCalcIndex> indexes = quote.getSecurityCalcIndex(TWO);
        assertEquals(TWO, indexes.stream().map(SecurityCalcIndex::getSymbol).toList());
        assertEquals(33.5, indexes.get(1).getEquityCalcIndex().getPeRate());
    }

    @Test
    void trades() throws Exception {
        assertEquals(List.of(200L, 500L), quote.getTrade("700.HK").stream().map(Trade::getVolume).toList());
    }

    @Test
    void depth() throws Exception {
        MarketDepth depth = quote.getDepth("700.HK");
        assertEquals("700.HK", depth.getSymbol());
        assertEquals(380.0, depth.getBidList().get(0).getPrice());
        assertEquals(15000L, depth.getAskList().get(1).getVolume());
    }

    @Test
    void brokerQueue() throws Exception {
        BrokerQueue queue = quote.getBroker("5.HK");
        assertEquals("3033", queue.getBuyList().get(0).getBrokerId());
        assertEquals("1011", queue.getSellList().get(0).getBrokerId());
    }

    @Test
    void participants() throws Exception {
        assertEquals(List.of("1011", "2022", "3033"), quote.getParticipants().stream().map(ParticipantInfo::getBrokerId).toList());
    }

    @Test
    void timeShare() throws Exception {
        assertEquals(List.of(376.2, 376.6), quote.getTimeShare("700.HK", 0).stream().map(TimeShare::getAvgPrice).toList());
    }

    @Test
    void kbars() throws Exception {
        // The server answers kbarRequest with the last maxNum of its stored bars in stored order,
        // which gives two bars here.
        assertEquals(List.of("2026-12-15", "2026-12-16"), quote.getKbar("700.HK", 1, 0, 2).stream().map(Kbar::getTime).toList());
    }

    @Test
    void historyKbars() throws Exception {
        // For historyKbar the server keeps bars whose time lies between beginTime and endTime,
        // both ends included, compared as strings.
        List<Kbar> bars = quote.getHistoryKbar("700.HK", 1, 0, "2026-12-11", "2026-12-14");
        assertEquals(List.of("2026-12-11", "2026-12-14"), bars.stream().map(Kbar::getTime).toList());
        assertEquals(377.2, bars.get(1).getClose());
    }

    @Test
    void marketInfo() throws Exception {
        // Collectors.toMap throws on a duplicate market, so this also checks that each market
        // appears once.
        Map<String, Integer> states = quote.getMarketInfo().stream().collect(Collectors.toMap(MarketInfo::getMarket, MarketInfo::getMarketState));
        assertEquals(Map.of("HK", 3, "US", 1), states);
    }

    @Test
    void securityList() throws Exception {
        assertEquals(List.of("700.HK", "5.HK"), quote.getSecurityList("HK", false).stream().map(SecurityName::getSymbol).toList());
        // With availableTrading set, the server keeps only the HK securities flagged as tradable,
        // which drops 5.HK; both lists follow the server's stored order.
        assertEquals(List.of("700.HK"), quote.getSecurityList("HK", true).stream().map(SecurityName::getSymbol).toList());
    }

    @Test
    void subscribeWithFirstPushReachesEachHandler() throws Exception {
        BlockingQueue<PushQuote> quotes = new LinkedBlockingQueue<>();
        BlockingQueue<PushDepth> depths = new LinkedBlockingQueue<>();
        BlockingQueue<PushBrokerQueue> brokers = new LinkedBlockingQueue<>();
        BlockingQueue<PushTrade> trades = new LinkedBlockingQueue<>();
        quote.setOnQuote(quotes::add);
        quote.setOnDepth(depths::add);
        quote.setOnBrokerQueue(brokers::add);
        quote.setOnTrade(trades::add);
        // With first push on, the server sends one update per symbol and action in action-list
        // order, and each update reaches the handler for its action; the broker action carries the
        // broker queue.
        quote.subscribe(List.of("700.HK"), List.of(SubActionName.Quote, SubActionName.Depth, SubActionName.Broker, SubActionName.Trade), true);
        assertEquals(380.2, TestServer.next(quotes).getSecurityQuoteList().get(0).getLastPrice());
        assertEquals(380.4, TestServer.next(depths).getAskList().get(0).getPrice());
        assertEquals("2022", TestServer.next(brokers).getBuyList().get(1).getBrokerId());
        assertEquals(2, TestServer.next(trades).getTradeList().size());
    }

    @Test
    void unsubscribeAndUnsubscribeAll() throws Exception {
        quote.subscribe(List.of("700.HK", "5.HK"), List.of(SubActionName.Quote, SubActionName.Depth), false);
        // Only Depth is removed for 700.HK; a symbol leaves the list only once its action set is
        // empty, so 700.HK stays with quote.
        quote.unsubscribe(false, List.of("700.HK"), List.of(SubActionName.Depth));
        Map<String, Set<String>> left = subscribed(quote.getSubscriptionInfo(false).getConnSubscriptionInfoList().get(0));
        assertEquals(Map.of("700.HK", Set.of("quote"), "5.HK", Set.of("quote", "depth")), left);
        // Unsubscribing all clears every subscription of this connection on the server and ignores
        // the lists, so empty lists are enough.
        quote.unsubscribe(true, List.of(), List.of());
        // The total used quota counts symbol-action pairs over all connections, and only this
        // connection has any here.
        assertEquals(0, quote.getSubscriptionInfo(false).getTotalUsedQuota());
    }

    @Test
    void subscriptionInfo() throws Exception {
        try (QuoteContext other = new QuoteContext(server.config())) {
            quote.subscribe(List.of("700.HK"), List.of(SubActionName.Quote, SubActionName.Trade), false);
            other.subscribe(List.of("AAPL.US"), List.of(SubActionName.Depth), false);
            // Without reqAllConn only this connection is listed, but the totals cover both: 2
            // pairs here plus 1 on other gives 3, and 97 remaining means a quota of 100.
            SubscriptionInfoReply own = quote.getSubscriptionInfo(false);
            assertEquals(1, own.getConnSubscriptionInfoList().size());
            assertTrue(own.getConnSubscriptionInfoList().get(0).isOwnConn());
            assertEquals(2, own.getConnSubscriptionInfoList().get(0).getUsedQuota());
            assertEquals(3, own.getTotalUsedQuota());
            assertEquals(97, own.getRemainQuota());
            // With reqAllConn every connection is listed, and each is flagged with whether it is
            // the one asking.
            List<ConnSubscriptionInfo> all = quote.getSubscriptionInfo(true).getConnSubscriptionInfoList();
            assertEquals(2, all.size());
            ConnSubscriptionInfo theirs = all.stream().filter(c -> !c.isOwnConn()).findFirst().orElseThrow();
            assertEquals(Map.of("AAPL.US", Set.of("depth")), subscribed(theirs));
        }
    }

    /**
     * Maps each symbol to its set of action names; toMap would throw if a symbol were listed
     * twice.
     */
    private static Map<String, Set<String>> subscribed(ConnSubscriptionInfo info) {
        return info.getSubscriptionInfoList().stream().collect(Collectors.toMap(SubscriptionInfo::getSymbol, SubscriptionInfo::getActionNameList));
    }
}
