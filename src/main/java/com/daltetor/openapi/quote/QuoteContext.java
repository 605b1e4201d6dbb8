/*
 * Runs a quote session over one Client built from the config's quote URL, user and quote access
 * token. Subscribe and unsubscribe calls go to the server first, and the local subscriptions map
 * is changed only after the request returns without throwing. Whenever the client reports a
 * connection, afterReconnect replays that map one symbol at a time. The setOn methods register
 * push callbacks that deserialize each packet and log failures instead of rethrowing them. The
 * other getters are single request/reply calls that return the reply's payload.
 */
package com.daltetor.openapi.quote;

import com.daltetor.openapi.Config;
import com.daltetor.openapi.OpenApiException;
import com.daltetor.openapi.client.Client;
import com.daltetor.openapi.client.Profile;
import com.daltetor.openapi.protocol.ActionName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuoteContext implements AutoCloseable {

	private static final Logger log = LoggerFactory.getLogger(QuoteContext.class);

	private final Config config;
	private final Client client;
	/**
	 * Maps each symbol to the action names subscribed for it. The concurrent map and key sets let
	 * resubscribe iterate while subscribe or unsubscribe change entries, and a repeated action
	 * name is stored only once per symbol.
	 */
	private final Map<String, Set<String>> subscriptions = new ConcurrentHashMap<>();

	public QuoteContext(Config config) {
		// A null or empty quote token fails before any client is created, so there is nothing to
		// close on that path.
		if (null == config.getQuoteAccessToken() || config.getQuoteAccessToken().isEmpty()) {
			throw new RuntimeException("don't has quoteAccessToken. please set quote access token");
		}
		Profile profile = new Profile(config.getQuoteUrl(),
				config.getUser(),
				config.getQuoteAccessToken());

		this.config = config;
		client = new Client(profile);
		// The hook is set before init so it is already in place for any connection init makes. At
		// that point the map is still empty, so such a call sends no requests.
		client.setAfterConnected(this::afterReconnect);
		try {
			client.init();
		} catch (Exception e) {
			// Checked failures from init surface as an unchecked exception, and no context is
			// returned, so the client is closed here rather than left reconnecting.
			client.close();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Logs any failure so it doesn't escape into the client's connection callback. Only the
	 * exception's toString is logged, without a stack trace.
	 */
	private void afterReconnect(Client client) {
		try {
			resubscribe();
		} catch (Exception e) {
			log.error("quote resubscribe error: {}", e.toString());
		}
	}

	/**
	 * Sends one subscribe request per symbol with that symbol's action set and always asks for a
	 * first push. For example, A→{quote,depth} and B→{trade} give two requests. The first request
	 * that throws ends the loop, so symbols after it are not replayed on that connection.
	 */
	private void resubscribe() throws OpenApiException {
		for (Map.Entry<String, Set<String>> entry : subscriptions.entrySet()) {
			doSubscribe(Collections.singletonList(entry.getKey()), new ArrayList<>(entry.getValue()), true);
		}
	}

	/**
	 * Builds a request with isSub true and unsubAll false; the reply has no fields and is
	 * discarded.
	 */
	private void doSubscribe(List<String> symbolList, List<String> actionNameList, boolean isFirstPush) throws OpenApiException {
		SubscriptionRequest request = new SubscriptionRequest(symbolList, actionNameList, true, false, isFirstPush);
		client.doRequest(ActionName.QOT_SUBSCRIBE_REQUEST, request, SubscriptionReply.class);
	}

	/**
	 * Sends first and records afterwards, so a request that throws leaves the map unchanged and is
	 * never replayed. Example: subscribe([A,B],[quote]) then subscribe([A],[trade]) leaves
	 * A→{quote,trade} and B→{quote}.
	 */
	public void subscribe(List<String> symbolList, List<String> actionNameList, boolean isFirstPush) throws OpenApiException {
		doSubscribe(symbolList, actionNameList, isFirstPush);
		symbolList.forEach(symbol -> subscriptions.computeIfAbsent(symbol, k -> ConcurrentHashMap.newKeySet()).addAll(actionNameList));
	}

	/**
	 * Sends an unsubscribe request with isSub false and isFirstPush false, then prunes the map.
	 * With unsubAll true the whole map is cleared and neither list is read locally.
	 */
	public void unsubscribe(boolean unsubAll, List<String> symbolList, List<String> actionNameList) throws OpenApiException {
		SubscriptionRequest request = new SubscriptionRequest(symbolList, actionNameList, false, unsubAll, false);
		client.doRequest(ActionName.QOT_SUBSCRIBE_REQUEST, request, SubscriptionReply.class);
		if (unsubAll) {
			subscriptions.clear();
		} else {
			symbolList.forEach(symbol -> {
				Set<String> set = subscriptions.get(symbol);
				// Symbols never subscribed through this context are skipped. A symbol whose set
				// becomes empty keeps its key, so resubscribe still sends it with an empty action
				// list.
				if (null == set) {
					return;
				}
				actionNameList.forEach(set::remove);
			});
		}
	}

	/**
	 * The answer comes from the server, not from the local subscriptions map.
	 */
	public SubscriptionInfoReply getSubscriptionInfo(boolean reqAllConn) throws OpenApiException {
		SubscriptionInfoRequest request = new SubscriptionInfoRequest(reqAllConn);
		return client.doRequest(ActionName.QOT_SUBSCRIPTION_INFO_REQUEST, request, SubscriptionInfoReply.class);
	}

	/**
	 * A null handler is ignored. Deserialization errors and exceptions thrown by the handler
	 * itself are both caught and logged as unmarshal errors, so neither reaches the client's push
	 * dispatch. The depth, broker and trade setters below follow the same pattern with their own
	 * push name and type.
	 */
	public void setOnQuote(QuoteHandler handler) {
		if (null == handler) {
			return;
		}
		client.addPushHandler(SubActionName.Quote, packet -> {
			try {
				PushQuote update = packet.deserialize(PushQuote.class);
				handler.onQuote(update);
			} catch (Exception e) {
				log.error("quote update,unmarshal error: {}", e.toString());
			}
		});
	}

	public void setOnDepth(DepthHandler handler) {
		if (null == handler) {
			return;
		}
		client.addPushHandler(SubActionName.Depth, packet -> {
			try {
				PushDepth update = packet.deserialize(PushDepth.class);
				handler.onDepth(update);
			} catch (Exception e) {
				log.error("depth update,unmarshal error: {}", e.toString());
			}
		});
	}

	public void setOnBrokerQueue(BrokerQueueHandler handler) {
		if (null == handler) {
			return;
		}
		client.addPushHandler(SubActionName.Broker, packet -> {
			try {
				PushBrokerQueue update = packet.deserialize(PushBrokerQueue.class);
				handler.onBrokerQueue(update);
			} catch (Exception e) {
				log.error("broker queue update,unmarshal error: {}", e.toString());
			}
		});
	}

	public void setOnTrade(TradeHandler handler) {
		if (null == handler) {
			return;
		}
		client.addPushHandler(SubActionName.Trade, packet -> {
			try {
				PushTrade update = packet.deserialize(PushTrade.class);
				handler.onTrade(update);
			} catch (Exception e) {
				log.error("trade update,unmarshal error: {}", e.toString());
			}
		});
	}

	/**
	 * Each query getter builds its request, sends it under its own action name and returns the
	 * reply's list reference, which is null if the reply holds none.
	 */
	public List<SecurityStaticInfo> getStaticInfo(List<String> symbolList) throws OpenApiException {
		SecurityStaticInfoRequest request = new SecurityStaticInfoRequest(symbolList);
		SecurityStaticInfoReply reply = client.doRequest(ActionName.QOT_SECURITY_STATIC_INFO_REQUEST, request, SecurityStaticInfoReply.class);
		return reply.getStaticInfoList();
	}

	public List<SecurityQuote> getQuote(List<String> symbolList) throws OpenApiException {
		SecurityQuoteRequest request = new SecurityQuoteRequest(symbolList);
		SecurityQuoteReply reply = client.doRequest(ActionName.QOT_QUOTE_REQUEST, request, SecurityQuoteReply.class);
		return reply.getSecurityQuoteList();
	}

	public List<Trade> getTrade(String symbol) throws OpenApiException {
		TradeRequest request = new TradeRequest(symbol);
		TradeReply reply = client.doRequest(ActionName.QOT_TRADE_REQUEST, request, TradeReply.class);
		return reply.getTradeList();
	}

	/**
	 * Returns the DepthReply itself as the MarketDepth rather than unwrapping a field; getBroker
	 * does the same with BrokerQueueReply.
	 */
	public MarketDepth getDepth(String symbol) throws OpenApiException {
		DepthRequest request = new DepthRequest(symbol);
		return client.doRequest(ActionName.QOT_DEPTH_REQUEST, request, DepthReply.class);
	}

	public BrokerQueue getBroker(String symbol) throws OpenApiException {
		BrokerQueueRequest request = new BrokerQueueRequest(symbol);
		return client.doRequest(ActionName.QOT_BROKER_QUEUE_REQUEST, request, BrokerQueueReply.class);
	}

	public List<ParticipantInfo> getParticipants() throws OpenApiException {
		ParticipantInfoRequest request = new ParticipantInfoRequest();
		ParticipantInfoReply reply = client.doRequest(ActionName.QOT_PARTICIPANT_INFO_REQUEST, request, ParticipantInfoReply.class);
		return reply.getList();
	}

	public List<TimeShare> getTimeShare(String symbol, int section) throws OpenApiException {
		TimeShareRequest request = new TimeShareRequest(symbol, section);
		TimeShareReply reply = client.doRequest(ActionName.QOT_TIMESHARE_REQUEST, request, TimeShareReply.class);
		return reply.getTimeShareList();
	}

	public List<Kbar> getKbar(String symbol, int period, int rehabType, int maxNum) throws OpenApiException {
		KbarRequest request = new KbarRequest(symbol, period, rehabType, maxNum);
		KbarReply reply = client.doRequest(ActionName.QOT_KBAR_REQUEST, request, KbarReply.class);
		return reply.getKbarList();
	}

	/**
	 * beginTime and endTime are passed on as given strings, with no parsing or order check here.
	 */
	public List<Kbar> getHistoryKbar(String symbol, int period, int rehabType, String beginTime, String endTime) throws OpenApiException {
		HistoryKbarRequest request = new HistoryKbarRequest(symbol, period, rehabType, beginTime, endTime);
		HistoryKbarReply reply = client.doRequest(ActionName.QOT_HISTORY_KBAR_REQUEST, request, HistoryKbarReply.class);
		return reply.getKbarList();
	}

	public List<MarketInfo> getMarketInfo() throws OpenApiException {
		MarketInfoRequest request = new MarketInfoRequest();
		MarketInfoReply reply = client.doRequest(ActionName.QOT_MARKET_INFO_REQUEST, request, MarketInfoReply.class);
		return reply.getMarketInfoList();
	}

	public List<SecurityCalcIndex> getSecurityCalcIndex(List<String> symbolList) throws OpenApiException {
		SecurityCalcIndexRequest request = new SecurityCalcIndexRequest(symbolList);
		SecurityCalcIndexReply reply = client.doRequest(ActionName.QOT_SECURITY_CALC_INDEX_REQUEST, request, SecurityCalcIndexReply.class);
		return reply.getCalcIndexList();
	}

	public List<RealTimePrice> getRealTimePrice(List<String> symbolList) throws OpenApiException {
		RealTimeFullPriceRequest request = new RealTimeFullPriceRequest(symbolList);
		RealTimeFullPriceReply reply = client.doRequest(ActionName.QOT_REAL_TIME_FULL_PRICE_REQUEST, request, RealTimeFullPriceReply.class);
		return reply.getList();
	}

	public List<SecurityName> getSecurityList(String market, boolean availableTrading) throws OpenApiException {
		SecurityListRequest request = new SecurityListRequest(market, availableTrading);
		SecurityListReply reply = client.doRequest(ActionName.QOT_SECURITY_LIST_REQUEST, request, SecurityListReply.class);
		return reply.getSecurityList();
	}

	/**
	 * Returns the same Config instance that was given to the constructor.
	 */
	public Config getConfig() {
		return config;
	}

	@Override
	public void close() {
		// Only the client is closed; the subscriptions map and the registered handlers are left as
		// they are.
		client.close();
	}

}
