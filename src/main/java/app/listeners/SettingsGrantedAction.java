/*
 * Callback run when the camera permission is granted. It calls onPermissionsGranted on the palette
 * screen and always returns null.
 */
package app.listeners;

import callbacks.ActionCallback;

import cytanex.cubex.ui.PaletteSettings;

/** The camera is allowed: the palette screen goes on to make a new palette. */
public final class SettingsGrantedAction implements ActionCallback {
    public final PaletteSettings activity;

    public SettingsGrantedAction(PaletteSettings activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.onPermissionsGranted();
        return null;
    }
}
