// Stand-in for Play Billing's product details listener (not served by Maven Central).
package billing;

import java.util.List;

public interface ProductDetailsListener {
    void onProductDetailsResponse(BillingStatus status, List<ProductInfo> products);
}
