/*
 * Stand-in for the broker's OpenAPI server, for the tests and the README's example; it is not the
 * real server. It speaks the JSON frames that ProtocolV1 packs and unpacks over one WebSocket on
 * 127.0.0.1, and answers from openapi-data.json beside this file and from its own state: the logins,
 * subscriptions and orders it has been sent. Run it with the port as its one argument.
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public class OpenApiStubServer extends WebSocketServer {
    static final int NOT_LOGGED_IN = 1001, BAD_LOGIN = 1002, UNKNOWN_ACTION = 1003;
    static final int UNKNOWN_SYMBOL = 2001, UNKNOWN_ACCOUNT = 3001, ORDER_NOT_OPEN = 3002;
    private static final Set<String> PUSH_NAMES = Set.of("quote", "depth", "broker", "trade");

    private final JsonObject data;
    private final Map<String, JsonObject> securities = new LinkedHashMap<>();
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();

    /** What the server keeps of one connection, held as its attachment. */
    private static class Session {
        boolean loggedIn;
        boolean orderSubscribed;
        final Map<String, Set<String>> subscriptions = new LinkedHashMap<>();
    }

    private static class StubError extends RuntimeException {
        final int code;

        StubError(int code) {
            super("error " + code);
            this.code = code;
        }
    }

    public OpenApiStubServer(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
        data = JsonParser.parseReader(new InputStreamReader(
                OpenApiStubServer.class.getResourceAsStream("openapi-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonArray("securities").forEach(e -> securities.put(str(e.getAsJsonObject(), "symbol"), e.getAsJsonObject()));
        data.getAsJsonArray("accounts").forEach(e -> accounts.put(str(e.getAsJsonObject(), "tradeAccountId"), e.getAsJsonObject()));
    }

    public static void main(String[] args) {
        new OpenApiStubServer(Integer.parseInt(args[0])).start();
    }

    @Override
    public void onStart() {
        System.out.println("stub server listening on 127.0.0.1:" + getPort());
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        conn.setAttachment(new Session());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception e) {
        System.out.println("stub server error: " + e);
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String text) {
        JsonObject packet = JsonParser.parseString(text).getAsJsonObject();
        String actionName = str(packet, "actionName");
        long txId = packet.has("txId") ? packet.get("txId").getAsLong() : 0;
        System.out.println(actionName + " txId=" + txId);
        Session session = conn.getAttachment();
        JsonObject reply = new JsonObject();
        reply.addProperty("actionType", "reply");
        reply.addProperty("actionName", actionName);
        reply.addProperty("txId", txId);
        try {
            if (!session.loggedIn && !"login".equals(actionName)) throw new StubError(NOT_LOGGED_IN);
            if ("subscribe".equals(str(packet, "actionType"))) {
                // Order subscriptions are fire-and-forget: the client waits for no reply.
                if (!"order".equals(actionName)) throw new StubError(UNKNOWN_ACTION);
                session.orderSubscribed = packet.get("isSub").getAsBoolean();
                return;
            }
            JsonObject body = packet.has("requestBody") ? packet.getAsJsonObject("requestBody") : new JsonObject();
            reply.add("replyBody", handle(conn, session, actionName, body));
            reply.addProperty("errCode", 0);
        } catch (StubError e) {
            reply.addProperty("errCode", e.code);
        }
        conn.send(reply.toString());
    }

    private JsonObject handle(WebSocket conn, Session session, String actionName, JsonObject body) {
        JsonObject result = new JsonObject();
        switch (actionName) {
            case "login":
                JsonObject user = data.getAsJsonObject("user");
                String tokenKey = conn.getResourceDescriptor().startsWith("/trade") ? "tradeToken" : "quoteToken";
                if (!str(user, "user").equals(str(body, "user")) || !str(user, tokenKey).equals(str(body, "token"))) {
                    throw new StubError(BAD_LOGIN);
                }
                session.loggedIn = true;
                return result;
            case "heartbeatRequest":
                return body;
            case "securityStaticInfoRequest":
                return listed(body, "staticInfoList", "staticInfo");
            case "quoteRequest":
                return listed(body, "securityQuoteList", "quote");
            case "realTimeFullPriceRequest":
                return listed(body, "list", "realTimePrice");
            case "securityCalcIndexRequest":
                return listed(body, "calcIndexList", "calcIndex");
            case "tradeRequest":
                return withList(security(str(body, "symbol")), "tradeList", "trades");
            case "depthRequest":
                return part(security(str(body, "symbol")), "depth");
            case "brokerQueueRequest":
                return part(security(str(body, "symbol")), "brokerQueue");
            case "timeShareRequest":
                return withList(security(str(body, "symbol")), "timeShareList", "timeShare");
            case "participantInfoRequest":
                result.add("list", data.get("participants"));
                return result;
            case "marketInfoRequest":
                result.add("marketInfoList", data.get("markets"));
                return result;
            case "kbarRequest":
            case "historyKbar":
                return kbars(body, "kbarRequest".equals(actionName));
            case "securityListRequest":
                return securityList(body);
            case "subscribeRequest":
                subscribe(conn, session, body);
                return result;
            case "subscriptionInfoRequest":
                return subscriptionInfo(conn, body.has("reqAllConn") && body.get("reqAllConn").getAsBoolean());
            case "listTradeAccounts":
                JsonArray tradeAccounts = new JsonArray();
                for (JsonObject account : accounts.values()) {
                    JsonObject item = new JsonObject();
                    item.add("tradeAccountId", account.get("tradeAccountId"));
                    item.add("type", account.get("type"));
                    tradeAccounts.add(item);
                }
                result.add("tradeAccounts", tradeAccounts);
                return result;
            case "getAccountSummary":
                JsonObject summary = account(body).getAsJsonObject("summary").deepCopy();
                summary.addProperty("tradeAccountId", str(body, "tradeAccountId"));
                return summary;
            case "getPositionSummary":
                result.add("apiPositions", account(body).get("positions"));
                return result;
            case "createOrder":
                account(body);
                security(str(body, "symbol"));
                JsonObject order = body.deepCopy();
                order.addProperty("orderId", "ORD" + (orders.size() + 1));
                order.addProperty("status", "NEW");
                orders.put(str(order, "orderId"), order);
                pushOrder(order);
                result.add("order", order);
                return result;
            case "amendOrder":
                JsonObject amended = openOrder(body);
                if (body.has("price")) amended.add("price", body.get("price"));
                if (body.has("qty")) amended.add("qty", body.get("qty"));
                pushOrder(amended);
                result.add("order", amended);
                return result;
            case "cancelOrder":
                JsonObject canceled = openOrder(body);
                canceled.addProperty("status", "CANCELED");
                pushOrder(canceled);
                result.add("tradeAccountId", canceled.get("tradeAccountId"));
                result.add("orderId", canceled.get("orderId"));
                return result;
            case "getTodayOrders":
                account(body);
                JsonArray list = new JsonArray();
                orders.values().stream().filter(o -> str(o, "tradeAccountId").equals(str(body, "tradeAccountId"))).forEach(list::add);
                result.add("orders", list);
                return result;
            case "maxBuyQuantityEnquiry":
                return maxBuyQuantity(body);
            default:
                throw new StubError(UNKNOWN_ACTION);
        }
    }

    /** The symbol's entry named key, as an object that also carries the symbol. */
    private static JsonObject part(JsonObject security, String key) {
        JsonObject result = security.getAsJsonObject(key).deepCopy();
        result.add("symbol", security.get("symbol"));
        return result;
    }

    /** The symbol's list named key, under listName beside the symbol. */
    private static JsonObject withList(JsonObject security, String listName, String key) {
        JsonObject result = new JsonObject();
        result.add("symbol", security.get("symbol"));
        result.add(listName, security.get(key));
        return result;
    }

    /** For each symbol of the request's symbolList, its entry named key. */
    private JsonObject listed(JsonObject body, String listName, String key) {
        JsonArray list = new JsonArray();
        body.getAsJsonArray("symbolList").forEach(s -> list.add(part(security(s.getAsString()), key)));
        JsonObject result = new JsonObject();
        result.add(listName, list);
        return result;
    }

    private JsonObject kbars(JsonObject body, boolean lastOnly) {
        JsonObject security = security(str(body, "symbol"));
        JsonArray all = security.getAsJsonArray("kbars");
        JsonArray bars = new JsonArray();
        for (int i = 0; i < all.size(); i++) {
            String time = str(all.get(i).getAsJsonObject(), "time");
            boolean wanted = lastOnly
                    ? i >= all.size() - body.get("maxNum").getAsInt()
                    : time.compareTo(str(body, "beginTime")) >= 0 && time.compareTo(str(body, "endTime")) <= 0;
            if (wanted) bars.add(all.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("symbol", security.get("symbol"));
        result.add("period", body.get("period"));
        result.add("rehabType", body.get("rehabType"));
        result.add("kbarList", bars);
        return result;
    }

    private JsonObject securityList(JsonObject body) {
        boolean tradingOnly = body.has("availableTrading") && body.get("availableTrading").getAsBoolean();
        JsonArray list = new JsonArray();
        for (JsonObject security : securities.values()) {
            JsonObject info = security.getAsJsonObject("staticInfo");
            if (!str(info, "market").equals(str(body, "market"))) continue;
            if (tradingOnly && !security.get("availableTrading").getAsBoolean()) continue;
            JsonObject item = new JsonObject();
            item.add("symbol", security.get("symbol"));
            item.add("name", info.get("name"));
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("securityList", list);
        return result;
    }

    private void subscribe(WebSocket conn, Session session, JsonObject body) {
        if (body.has("unsubAll") && body.get("unsubAll").getAsBoolean()) {
            session.subscriptions.clear();
            return;
        }
        boolean isSub = body.get("isSub").getAsBoolean();
        JsonArray actionNames = body.getAsJsonArray("actionNameList");
        for (JsonElement name : actionNames) {
            if (!PUSH_NAMES.contains(name.getAsString())) throw new StubError(UNKNOWN_ACTION);
        }
        for (JsonElement s : body.getAsJsonArray("symbolList")) {
            JsonObject security = security(s.getAsString());
            Set<String> actions = session.subscriptions.computeIfAbsent(s.getAsString(), k -> new TreeSet<>());
            for (JsonElement name : actionNames) {
                if (!isSub) {
                    actions.remove(name.getAsString());
                    continue;
                }
                actions.add(name.getAsString());
                if (body.has("isFirstPush") && body.get("isFirstPush").getAsBoolean()) {
                    push(conn, name.getAsString(), pushBody(name.getAsString(), security));
                }
            }
            if (actions.isEmpty()) session.subscriptions.remove(s.getAsString());
        }
    }

    private static JsonObject pushBody(String actionName, JsonObject security) {
        switch (actionName) {
            case "quote":
                JsonObject result = new JsonObject();
                JsonArray quotes = new JsonArray();
                quotes.add(part(security, "quote"));
                result.add("securityQuoteList", quotes);
                return result;
            case "depth":
                return part(security, "depth");
            case "broker":
                return part(security, "brokerQueue");
            default:
                return withList(security, "tradeList", "trades");
        }
    }

    private JsonObject subscriptionInfo(WebSocket conn, boolean allConnections) {
        JsonArray connList = new JsonArray();
        int totalUsed = 0;
        for (WebSocket other : getConnections()) {
            Session session = other.getAttachment();
            if (session == null) continue;
            JsonArray infoList = new JsonArray();
            int used = 0;
            for (Map.Entry<String, Set<String>> entry : session.subscriptions.entrySet()) {
                JsonObject info = new JsonObject();
                info.addProperty("symbol", entry.getKey());
                JsonArray names = new JsonArray();
                entry.getValue().forEach(names::add);
                info.add("actionNameList", names);
                infoList.add(info);
                used += entry.getValue().size();
            }
            totalUsed += used;
            if (other != conn && !allConnections) continue;
            JsonObject connInfo = new JsonObject();
            connInfo.add("subscriptionInfoList", infoList);
            connInfo.addProperty("usedQuota", used);
            connInfo.addProperty("isOwnConn", other == conn);
            connList.add(connInfo);
        }
        JsonObject result = new JsonObject();
        result.add("connSubscriptionInfoList", connList);
        result.addProperty("totalUsedQuota", totalUsed);
        result.addProperty("remainQuota", data.get("subscriptionQuota").getAsInt() - totalUsed);
        return result;
    }

    private JsonObject maxBuyQuantity(JsonObject body) {
        JsonObject summary = account(body).getAsJsonObject("summary");
        JsonObject security = security(str(body, "symbol"));
        double price = body.has("price") ? body.get("price").getAsDouble()
                : security.getAsJsonObject("quote").get("lastPrice").getAsDouble();
        int lotSize = security.getAsJsonObject("staticInfo").get("lotSize").getAsInt();
        double cash = summary.get("available").getAsDouble();
        double power = summary.get("availPurchasePower").getAsDouble();
        JsonObject result = new JsonObject();
        result.addProperty("buyPower", power);
        result.addProperty("qty", Math.floor(power / (price * lotSize)) * lotSize);
        result.addProperty("totalCashAvail", cash);
        result.addProperty("cashQty", Math.floor(cash / (price * lotSize)) * lotSize);
        return result;
    }

    private JsonObject security(String symbol) {
        JsonObject security = securities.get(symbol);
        if (security == null) throw new StubError(UNKNOWN_SYMBOL);
        return security;
    }

    private JsonObject account(JsonObject body) {
        JsonObject account = accounts.get(str(body, "tradeAccountId"));
        if (account == null) throw new StubError(UNKNOWN_ACCOUNT);
        return account;
    }

    private JsonObject openOrder(JsonObject body) {
        JsonObject order = orders.get(str(body, "orderId"));
        if (order == null || "CANCELED".equals(str(order, "status"))
                || !str(order, "tradeAccountId").equals(str(body, "tradeAccountId"))) {
            throw new StubError(ORDER_NOT_OPEN);
        }
        return order;
    }

    private void pushOrder(JsonObject order) {
        for (WebSocket other : getConnections()) {
            Session session = other.getAttachment();
            if (session != null && session.orderSubscribed) push(other, "order", order);
        }
    }

    private static void push(WebSocket conn, String actionName, JsonObject body) {
        JsonObject packet = new JsonObject();
        packet.addProperty("actionType", "update");
        packet.addProperty("actionName", actionName);
        packet.add("objectBody", body);
        conn.send(packet.toString());
    }

    private static String str(JsonObject json, String field) {
        JsonElement element = json.get(field);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }
}
