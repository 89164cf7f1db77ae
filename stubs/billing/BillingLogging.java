// Stand-in for Play Billing's event logging (not served by Maven Central): builds a plain event.
package billing;

public final class BillingLogging {
    public static Object createEvent(int event, int operation, BillingStatus status) {
        return "event " + event + "/" + operation + ": " + status.responseCode + " " + status.debugMessage;
    }
}
