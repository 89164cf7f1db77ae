/*
 * Closes the Treats screen when run. The shown run ignores kind, so every kind finishes the
 * screen.
 */
package handlers;

import cytanex.cubex.ui.BillingActivity;

/** An action of the Treats screen; kind 0 closes it. */
public final class ActivityAction implements Runnable {
    public final BillingActivity activity;
    public final int kind;

    public ActivityAction(BillingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.finish();
    }
}
