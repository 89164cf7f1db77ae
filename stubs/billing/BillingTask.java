// Stand-in for Play Billing's plain buy-intent request (not served by Maven Central): asks the stand-in store.
package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BillingTask implements Callable<Bundle> {
    private final PlayBillingClient client;
    private final String productId;

    public BillingTask(PlayBillingClient client, String productId, String productType, int apiVersion) {
        this.client = client;
        this.productId = productId;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(productId);
    }
}
