// Stand-in for Play Billing's product parameters of a purchase (not served by Maven Central).
package billing;

import util.ValuePair;

public final class ProductParams {
    public final ProductInfo productDetails;
    public final String offerToken;

    public ProductParams(ValuePair builder) {
        this.productDetails = (ProductInfo) builder.first;
        this.offerToken = (String) builder.second;
    }
}
