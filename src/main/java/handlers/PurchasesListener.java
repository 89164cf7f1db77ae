/*
 * Reports the result of a purchase on the Treats screen. Each result code is turned into one of
 * two messages.
 */
package handlers;

import java.util.List;

import billing.BillingStatus;
import billing.PurchasesUpdatedListener;
import cytanex.cubex.ui.BillingActivity;

/** Shows the outcome of a purchase: bought now (code 0) or owned before (code 7); others change nothing. */
public final class PurchasesListener implements PurchasesUpdatedListener {
    public final BillingActivity activity;

    public PurchasesListener(BillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPurchasesUpdated(BillingStatus status, List<String> productIds) {
        // Code 0 counts as a new purchase only when at least one product id came back. A null or
        // empty list shows nothing.
        if (status.responseCode == 0 && productIds != null && !productIds.isEmpty()) {
            activity.showPurchaseStatus(false);
        } else if (status.responseCode == 7) {
            activity.showPurchaseStatus(true);
        }
    }
}
