package app.camera;

import android.view.View;

import cytanex.cubex.ui.SettingsActivity;

/** The tap on the white plate of the colour scheme dialog: the settings screen picks its colour. */
public final class WhitePlateUpdater implements Runnable {
    public final SettingsActivity activity;
    public final int kind;
    public final View plate;

    public WhitePlateUpdater(SettingsActivity activity, int kind, View plate) {
        this.activity = activity;
        this.kind = kind;
        this.plate = plate;
    }

    @Override
    public final void run() {
        activity.handleView(plate);
    }
}
