// Stand-in for Play Billing's one-time offer of a product (not served by Maven Central).
package billing;

public final class OneTimeOffer {
    public final String offerToken;
    public final String formattedPrice;

    public OneTimeOffer(String offerToken, String formattedPrice) {
        this.offerToken = offerToken;
        this.formattedPrice = formattedPrice;
    }
}
