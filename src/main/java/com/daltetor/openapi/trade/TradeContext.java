/*
 * Opens one client connection to the trade service from a Config and exposes trade operations over
 * it, each a single request naming an ActionName and the reply class expected. Subscriptions are
 * sent as packets and their names kept in a concurrent set, so that when the client reports a
 * connection, the afterConnected callback resends them all. Order pushes reach a caller-supplied
 * OrderHandler once setOnOrder has registered it. The constructor connects at once; call close
 * when done, as the class is AutoCloseable.
 */
package com.daltetor.openapi.trade;

import com.daltetor.openapi.Config;
import com.daltetor.openapi.OpenApiException;
import com.daltetor.openapi.client.Client;
import com.daltetor.openapi.client.Profile;
import com.daltetor.openapi.protocol.ActionName;
import com.daltetor.openapi.protocol.Packet;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TradeContext implements AutoCloseable {
    private static final Logger log = LoggerFactory.getLogger(TradeContext.class);

    private final Config config;
    private final Client client;
    /**
     * Names currently subscribed; each appears once however many times it was subscribed, and
     * iteration stays safe while other threads add or remove names.
     */
    private final Set<String> subscriptions = ConcurrentHashMap.newKeySet();

    public TradeContext(Config config) {
        // Fails before any connection is opened when the trade token is null or empty.
        if (null == config.getTradeAccessToken() || config.getTradeAccessToken().isEmpty()) {
            throw new RuntimeException("don't has tradeAccessToken. please set trade access token");
        }

        var p = new Profile(config.getTradeUrl(), config.getUser(), config.getTradeAccessToken());
        this.config = config;
        this.client = new Client(p);

        // Set before init() so the hook already exists when the client is started.
        client.setAfterConnected(this::afterReconnect);
        try {
            client.init();
        } catch (Exception e) {
            // The constructor throws, so the caller never gets this object to close; the client is
            // closed here instead.
            client.close();
            throw new RuntimeException(e);
        }
    }

    private void afterReconnect(Client client) {
        try {
            this.resubscribe();
        } catch (Exception e) {
            // Logged rather than rethrown so a failed resubscribe does not escape into the
            // client's callback.
            log.error("trade resubscribe error: {}", e.toString());
        }
    }


    private void resubscribe() throws OpenApiException {
        // The first send that throws ends the loop, so names after it in set order are not resent
        // on this pass.
        for (var actionName : subscriptions) {
            doSubscribe(actionName, true);
        }
    }

    private void doSubscribe(String actionName, boolean isSub) throws OpenApiException {
        var p = Packet.CreateSubscribe(actionName, isSub);
        this.client.sendPacket(p);
    }

    public void subscribe(List<String> actionNameList) throws OpenApiException {
        for (var actionName : actionNameList) {
            // Sent before recording, so a name whose send throws is not stored; names earlier in
            // the list stay subscribed and later ones are skipped.
            doSubscribe(actionName, true);
            subscriptions.add(actionName);
        }
    }

    public void unsubscribe(List<String> actionNameList) throws OpenApiException {
        for (var actionName : actionNameList) {
            // Removed only after the send succeeds, so on failure the name stays in the set and is
            // resent by the next resubscribe.
            doSubscribe(actionName, false);
            subscriptions.remove(actionName);
        }
    }

    public void setOnOrder(OrderHandler handler) {
        // Null is ignored, leaving any earlier handler registration in place.
        if (null == handler) {
            return;
        }

        this.client.addPushHandler(SubActionName.Order, p -> {
            try {
                var update = p.deserialize(Order.class);
                handler.onOrder(update);
            } catch (Exception e) {
                // Decoding and handler errors are logged and not rethrown, so one bad push does
                // not propagate into the client.
                log.error("order update,unmarshal error: {}", e.toString());
            }
        });
    }

    public List<TradeAccount> listTradeAccounts() throws OpenApiException {
        var req = new ListTradeAccountsRequest();
        var reply = this.client.doRequest(ActionName.TRD_LIST_TRADE_ACCOUNTS_REQUEST,
                req, ListTradeAccountsReply.class);
        // Returns the reply's list as is, which is null if it was never set on the reply.
        return reply.getTradeAccounts();
    }


    public AccountSummaryReply getAccountSummary(String tradeAccountId) throws OpenApiException {
        var req = new AccountSummaryRequest(tradeAccountId);
        return this.client.doRequest(ActionName.TRD_ACCOUNT_SUMMARY_REQUEST,
                req, AccountSummaryReply.class);
    }

    public List<Position> getPosition(String tradeAccountId) throws OpenApiException {
        var req = new PositionRequest(tradeAccountId);
        var reply = this.client.doRequest(ActionName.TRD_POSITION_REQUEST,
                req, PositionReply.class);
        return reply.getApiPositions();
    }

    public Order createOrder(CreateOrderRequest req) throws OpenApiException {
        var reply = client.doRequest(ActionName.TRD_CREATE_ORDER_REQUEST,
                req, CreateOrderReply.class);
        return reply.getOrder();
    }

    public void amendOrder(AmendOrderRequest req) throws OpenApiException {
        // The reply object is discarded; nothing from it reaches the caller.
        client.doRequest(ActionName.TRD_AMEND_ORDER_REQUEST,
                req, AmendOrderReply.class);
    }

    public void cancelOrder(CancelOrderRequest req) throws OpenApiException {
        client.doRequest(ActionName.TRD_CANCEL_ORDER_REQUEST,
                req, CancelOrderRequest.class);
    }

    public List<Order> getTodayOrders(TodayOrderRequest req) throws OpenApiException {
        var reply = client.doRequest(ActionName.TRD_TODAY_ORDERS_REQUEST,
                req, TodayOrderReply.class);
        return reply.getOrders();
    }

    public MaxBuyQuantityReply getMaxBuyQuantity(MaxBuyQuantityRequest req) throws OpenApiException {
        return client.doRequest(ActionName.TRD_MAX_BUY_QUANTITY_REQUEST,
                req, MaxBuyQuantityReply.class);
    }

    public Config getConfig() {
        return config;
    }

    @Override
    public void close() {
        // Closes the client only; subscription names stay in the set.
        client.close();
    }
}
