// Stand-in for Play Billing's connection listener (not served by Maven Central).
package billing;

public interface BillingStateListener {
    void onBillingSetupFinished(BillingStatus status);
}
