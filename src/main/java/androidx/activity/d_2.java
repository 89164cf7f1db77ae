package androidx.activity;

import android.content.Intent;

import cytanex.cubex.ui.AboutActivity;
import cytanex.cubex.ui.BillingActivity;

/** The app's own runnable under a library name: kind 24 is the About text's link to the Treats screen. */
public final class d_2 implements Runnable {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        AboutActivity activity = (AboutActivity) target;
        activity.startActivity(new Intent(activity, BillingActivity.class));
    }
}
