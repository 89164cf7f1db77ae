// Stand-in for Play Billing's client (not served by Maven Central): a store that connects at once,
// lists its four products with its own prices, and ends every purchase unpaid unless a test has
// called setNextPurchasePaid(true).
package billing;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import compat.BillingLoggerImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import util.ValuePair;

public final class PlayBillingClient {
    private static final ProductInfo[] CATALOGUE = {
            new ProductInfo("coffee", "$0.99"), new ProductInfo("smoothie", "$2.49"),
            new ProductInfo("pizza", "$4.99"), new ProductInfo("fancy_meal", "$9.99")};
    private static boolean payNext;
    /** The client whose purchase the buy screen ends. */
    public static PlayBillingClient connected;

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** second: the purchases listener. */
    public final ValuePair listenerHolder = new ValuePair(0);
    public final Object logger = new BillingLoggerImpl();
    public final String libraryVersion = "stand-in";
    public boolean subscriptionsSupported, extraParamsSupported, multiItemSupported, productDetailsSupported,
            offerTokensSupported, packageNameSupported, pendingPurchasesEnabled, alternativeBillingEnabled;
    private boolean ready;
    private String pendingProductId;

    public PlayBillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        listenerHolder.second = listener;
    }

    /** For tests only: the next purchase is paid. */
    public static void setNextPurchasePaid(boolean paid) {
        payNext = paid;
    }

    /**
     * Reports success at once, on the calling thread, with every feature on, where Play Billing
     * first binds to the Play Store.
     */
    public void startConnection(BillingStateListener listener) {
        ready = true;
        subscriptionsSupported = extraParamsSupported = multiItemSupported = productDetailsSupported = true;
        offerTokensSupported = packageNameSupported = true;
        connected = this;
        listener.onBillingSetupFinished(BillingStatuses.OK);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Answers before returning, where Play Billing answers asynchronously.
     */
    public void queryProductDetails(List<String> productIds, ProductDetailsListener listener) {
        List<ProductInfo> products = new ArrayList<>();
        for (ProductInfo product : CATALOGUE) {
            if (productIds.contains(product.productId)) {
                products.add(product);
            }
        }
        listener.onProductDetailsResponse(BillingStatuses.OK, products);
    }

    public void notifyResult(BillingStatus status) {
        ((PurchasesUpdatedListener) listenerHolder.second).onPurchasesUpdated(status, null);
    }

    /** Runs the task at once; the future holds its result. */
    public Future runAsync(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask future = new FutureTask(task);
        future.run();
        return future;
    }

    /** The store's answer to a buy request: the buy screen may be shown. */
    Bundle buyIntent(String productId) {
        pendingProductId = productId;
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", 0);
        return result;
    }

    /** Ends the pending purchase: paid only if a test asked for it. */
    public void finishPurchase() {
        PurchasesUpdatedListener listener = (PurchasesUpdatedListener) listenerHolder.second;
        if (payNext) {
            payNext = false;
            listener.onPurchasesUpdated(BillingStatuses.OK, Collections.singletonList(pendingProductId));
        } else {
            listener.onPurchasesUpdated(BillingStatuses.USER_CANCELED, null);
        }
    }
}
