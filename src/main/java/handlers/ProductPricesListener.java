/*
 * Serves as the billing setup callback and the product details callback of the Treats screen.
 * Setup asks for all four products only when the status code is 0. Each product's price is then
 * written into the view at the same index as its id in BuyClickListener.PRODUCT_IDS. The product
 * list is kept on the screen for later use.
 */
package handlers;

import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import billing.BillingStateListener;
import billing.BillingStatus;
import billing.ProductDetailsListener;
import billing.ProductInfo;
import cytanex.cubex.ui.BillingActivity;

/**
 * Once the Treats screen's billing client connects, loads the four products and writes their
 * prices.
 */
public final class ProductPricesListener implements BillingStateListener, ProductDetailsListener {
    public final BillingActivity activity;

    public ProductPricesListener(BillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBillingSetupFinished(BillingStatus status) {
        if (status.responseCode == 0) {
            // Passes itself as the callback, so the answer arrives in onProductDetailsResponse.
            activity.billingClient.queryProductDetails(Arrays.asList(BuyClickListener.PRODUCT_IDS), this);
        }
    }

    @Override
    public final void onProductDetailsResponse(BillingStatus status, List<ProductInfo> products) {
        // The views are changed on the UI thread, because the answer may arrive on another thread.
        activity.runOnUiThread(() -> {
            TextView[] priceViews = {activity.coffeePriceView, activity.smoothiePriceView, activity.pizzaPriceView, activity.fancyMealPriceView};
            for (ProductInfo product : products) {
                int index = Arrays.asList(BuyClickListener.PRODUCT_IDS).indexOf(product.productId);
                priceViews[index].setText(product.getOneTimeOffer().formattedPrice);
            }
            activity.productDetailsList = products;
        });
    }
}
