// Stand-in for Play Billing's purchases listener (not served by Maven Central): gets the ids of the
// products bought, or null.
package billing;

import java.util.List;

public interface PurchasesUpdatedListener {
    /**
     * Play Billing passes Purchase objects here, not ids.
     */
    void onPurchasesUpdated(BillingStatus status, List<String> productIds);
}
