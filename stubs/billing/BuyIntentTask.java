// Stand-in for Play Billing's buy-intent request (not served by Maven Central): asks the stand-in store.
package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BuyIntentTask implements Callable<Bundle> {
    private final PlayBillingClient client;
    private final String productId;

    public BuyIntentTask(PlayBillingClient client, int apiVersion, String productId, String productType, FlowParams params, Bundle extraParams) {
        this.client = client;
        this.productId = productId;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(productId);
    }
}
