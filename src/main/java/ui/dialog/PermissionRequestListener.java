/*
 * On a dialog click, starts the stored permission request and then dismisses the dialog.
 */
package ui.dialog;

import android.content.DialogInterface;

import com.zipoapps.permissions.BasePermissionRequester;
import com.zipoapps.permissions.MultiplePermissionsRequester;

public final class PermissionRequestListener implements DialogInterface.OnClickListener {

    public final BasePermissionRequester permissionRequester;

    public PermissionRequestListener(final MultiplePermissionsRequester permissionRequester) {
        this.permissionRequester = permissionRequester;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // The request starts before dismiss, while the dialog is still shown.
        permissionRequester.request();
        dialog.dismiss();
    }
}
