package app.camera;

import android.view.View;

import cytanex.cubex.ui.SettingsActivity;

/**
 * Runs one of several deferred actions picked by kind, casting first and second to the types that
 * action expects. A kind paired with objects of other types fails with ClassCastException when
 * run.
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchRunnable(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            default -> {
                SettingsActivity activity = (SettingsActivity) first;
                activity.pickSchemeColor((View) second);
            }
        }
    }
}
