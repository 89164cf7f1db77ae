/*
 * Starts the purchase of one treat when its row is clicked. The row index picks the product id
 * that is passed to launchPurchase.
 */
package handlers;

import android.view.View;

import cytanex.cubex.ui.BillingActivity;

/** A buy row of the Treats screen: index 0 coffee, 1 smoothie, 2 pizza, 3 fancy meal. */
public final class BuyClickListener implements View.OnClickListener {
    /**
     * ProductPricesListener also uses this order to match each loaded product to its price view.
     */
    public static final String[] PRODUCT_IDS = {"coffee", "smoothie", "pizza", "fancy_meal"};
    public final BillingActivity activity;
    public final int index;

    public BuyClickListener(BillingActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        activity.launchPurchase(PRODUCT_IDS[index]);
    }
}
