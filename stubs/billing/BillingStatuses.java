// Stand-in for Play Billing's fixed results (not served by Maven Central), with the library's response codes.
package billing;

public final class BillingStatuses {
    public static final BillingStatus OK = create("", 0);
    public static final BillingStatus USER_CANCELED = create("The purchase was not paid.", 1);
    public static final BillingStatus CLIENT_ERROR = create("Client is not ready.", -1);
    public static final BillingStatus SUBSCRIPTIONS_UNSUPPORTED = create("Subscriptions are not supported.", -2);
    public static final BillingStatus EXTRA_PARAMS_UNSUPPORTED = create("Extra params are not supported.", -2);
    public static final BillingStatus MULTI_ITEM_UNSUPPORTED = create("Multi-item purchases are not supported.", -2);
    public static final BillingStatus PRODUCT_DETAILS_UNSUPPORTED = create("Product details are not supported.", -2);
    public static final BillingStatus OFFER_TOKENS_UNSUPPORTED = create("Offer tokens are not supported.", -2);
    public static final BillingStatus TIMEOUT = create("Timeout.", -3);
    public static final BillingStatus LISTENER_MISSING = create("No purchases listener.", 5);

    public static BillingStatus create(String debugMessage, int responseCode) {
        return new BillingStatus(responseCode, debugMessage);
    }
}
