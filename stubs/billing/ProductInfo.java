// Stand-in for Play Billing's product details (not served by Maven Central).
package billing;

import org.json.JSONObject;

import java.util.List;

public final class ProductInfo {
    public final String productId;
    public final String productType = "inapp";
    /**
     * Always empty, where Play Billing's details wrap the store's JSON.
     */
    public final JSONObject json = new JSONObject();
    public final String detailsToken;
    public final String serializedDocId = null;
    public final List subscriptionOffers = null;
    private final OneTimeOffer oneTimeOffer;

    public ProductInfo(String productId, String formattedPrice) {
        this.productId = productId;
        this.detailsToken = "details-" + productId;
        this.oneTimeOffer = new OneTimeOffer(null, formattedPrice);
    }

    public OneTimeOffer getOneTimeOffer() {
        return oneTimeOffer;
    }
}
