/*
 * Asks for the camera permission through a MultiplePermissionsRequester and routes its outcomes to
 * two callbacks supplied by the caller. requestCameraPermission installs four handlers on the
 * requester, for grant, rationale, denial and permanent denial, and only then calls request(), so
 * every handler is in place before the request starts. Rationale and permanent denial show
 * AlertDialogs built from string resources on the given context, and the permanent-denial dialog
 * can send the user to the settings screen.
 */
package permissions;

import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import com.zipoapps.permissions.MultiplePermissionsRequester;

import cytanex.cubex.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class PermissionsHelper {
    /**
     * Runtime permissions exist only from API 23, so older devices get an empty array and need no
     * request.
     */
    public static final String[] getCameraPermissions() {
        if (Build.VERSION.SDK_INT < 23) {
            return new String[0];
        } else {
            return new String[]{"android.permission.CAMERA"};
        }
    }

    /**
     * The requester object is mutated here, and any handlers it already had are replaced by these
     * four. onDenied runs for both plain and permanent denial, and onGranted receives no argument.
     */
    public static final void requestCameraPermission(Context context, MultiplePermissionsRequester multiplePermissionsRequester, Function0<Unit> onDenied, Function0<Unit> onGranted) {
        final class GrantedCallback extends Lambda implements Function1 {
            GrantedCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                onGranted.invoke();
                return Unit.INSTANCE;
            }
        }
        multiplePermissionsRequester.onGranted = new GrantedCallback();

        // Shows a dialog with the camera message and only an OK button. That button's listener,
        // PermissionRequestListener, receives the requester. No cancel button is added.
        final class RationaleCallback extends Lambda implements Function2 {
            RationaleCallback() {
                super(2);
            }

            @Override
            public final Object invoke(Object requester, Object permissions) {
                Context dialogContext = context;
                String title = dialogContext.getString(R.string.permissions_required);
                String message = dialogContext.getString(R.string.req_cam);
                String positiveText = dialogContext.getString(R.string.ok);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(dialogContext);
                dialogBuilder.setTitle(title);
                dialogBuilder.setMessage(message);
                // The listener is built around the same requester that this method configures.
                ui.dialog.PermissionRequestListener positiveListener = new ui.dialog.PermissionRequestListener(multiplePermissionsRequester);
                dialogBuilder.setPositiveButton(positiveText, positiveListener);
                dialogBuilder.create().show();
                return Unit.INSTANCE;
            }
        }
        multiplePermissionsRequester.onRationale = new RationaleCallback();

        final class DeniedCallback extends Lambda implements Function2 {
            DeniedCallback() {
                super(2);
            }

            @Override
            public final Object invoke(Object requester, Object deniedPermissions) {
                onDenied.invoke();
                return Unit.INSTANCE;
            }
        }
        multiplePermissionsRequester.onDenied = new DeniedCallback();

        final class PermanentlyDeniedCallback extends Lambda implements Function3 {
            PermanentlyDeniedCallback() {
                super(3);
            }

            @Override
            public final Object invoke(
                Object requester,
                Object deniedPermissions,
                Object offerSettings
            ) {
                // The third argument is unboxed from Boolean and decides whether the settings
                // dialog is shown.
                boolean showSettingsDialog = (Boolean) offerSettings;

                // onDenied runs before the dialog and whatever the flag is, so the caller reacts
                // even when no dialog appears.
                onDenied.invoke();

                if (showSettingsDialog) {
                    // Offer to open the settings screen to grant the permissions
                    Context dialogContext = context;
                    String title = dialogContext.getString(R.string.permissions_required);
                    String message = dialogContext.getString(R.string.please_go_to_settings_and_grant_the_necessary_permissions);
                    String positiveText = dialogContext.getString(R.string.settings);
                    String negativeText = dialogContext.getString(R.string.cancel);
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(dialogContext);
                    dialogBuilder.setTitle(title);
                    dialogBuilder.setMessage(message);
                    ui.dialog.OpenSettingsListener positiveListener = new ui.dialog.OpenSettingsListener(dialogContext);
                    dialogBuilder.setPositiveButton(positiveText, positiveListener);
                    // A null listener on the negative button means Cancel just dismisses the
                    // dialog.
                    dialogBuilder.setNegativeButton(negativeText, null);
                    dialogBuilder.create().show();
                }

                return Unit.INSTANCE;
            }
        }
        multiplePermissionsRequester.onPermanentlyDenied = new PermanentlyDeniedCallback();

        // Starts the flow only after all four handlers are assigned. The outcome arrives later
        // through those handlers, not as a return value.
        multiplePermissionsRequester.request();
    }
}
