/*
 * target must be an AboutActivity or the cast throws. The explicit Intent names BillingActivity
 * directly. It is started from an activity context, so it needs no new-task flag.
 */
package app.runnables;

import android.content.Intent;

import cytanex.cubex.ui.AboutActivity;
import cytanex.cubex.ui.BillingActivity;

/** The About text's link to the Treats screen: opens it. */
public final class OpenTreatsRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public OpenTreatsRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        AboutActivity activity = (AboutActivity) target;
        activity.startActivity(new Intent(activity, BillingActivity.class));
    }
}
