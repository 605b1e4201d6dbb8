/*
 * The README's example: a quote, a quote push and an order through QuoteContext and TradeContext,
 * against the stand-in server in stubs/ on 127.0.0.1 at the port given as the one argument.
 */
package example;

import com.daltetor.openapi.Config;
import com.daltetor.openapi.quote.QuoteContext;
import com.daltetor.openapi.quote.SubActionName;
import com.daltetor.openapi.trade.CreateOrderRequest;
import com.daltetor.openapi.trade.OrderSide;
import com.daltetor.openapi.trade.OrderType;
import com.daltetor.openapi.trade.TimeInForce;
import com.daltetor.openapi.trade.TodayOrderRequest;
import com.daltetor.openapi.trade.TradeContext;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Runs the whole sequence against a server whose port is the single command-line argument, with
 * both contexts sharing one Config.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        String server = "ws://127.0.0.1:" + args[0];
        Config config = new Config();
        config.setUser("demo");
        config.setQuoteUrl(server + "/quote");
        config.setQuoteAccessToken("demo-quote-token");
        config.setTradeUrl(server + "/trade");
        config.setTradeAccessToken("demo-trade-token");

        // Try-with-resources closes trade first and then quote, the reverse of their opening
        // order, even when a call inside throws.
        try (QuoteContext quote = new QuoteContext(config);
             TradeContext trade = new TradeContext(config)) {
            System.out.println("quote: " + quote.getQuote(List.of("700.HK")));
            CountDownLatch pushed = new CountDownLatch(1);
            // The handler is registered before subscribe, so a push sent right after subscribing
            // still reaches it; its countDown releases the await below.
            quote.setOnQuote(update -> {
                System.out.println("quote push: " + update);
                pushed.countDown();
            });
            quote.subscribe(List.of("700.HK"), List.of(SubActionName.Quote), true);
            // Waits at most five seconds, and the boolean result is not checked, so the trade
            // steps run whether or not a push arrived.
            pushed.await(5, TimeUnit.SECONDS);

            var accounts = trade.listTradeAccounts();
            System.out.println("accounts: " + accounts);
            // Takes the first account listed; both the order and the query of today's orders use
            // this id.
            String accountId = accounts.get(0).getTradeAccountId();
            // The literal 380.0 is autoboxed to the Double price, and 100 widens to the double
            // quantity.
            var order = trade.createOrder(new CreateOrderRequest().setTradeAccountId(accountId)
                    .setSymbol("700.HK").setSide(OrderSide.Buy).setType(OrderType.Limit)
                    .setPrice(380.0).setQty(100).setTimeInForce(TimeInForce.DAY));
            System.out.println("order placed: " + order);
            System.out.println("today's orders: " + trade.getTodayOrders(new TodayOrderRequest(accountId)));
        }
    }
}
