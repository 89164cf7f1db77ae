package permissions;

import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.j_2;

import com.zipoapps.permissions.MultiplePermissionsRequester;

import cytanex.cubex.R;

import fe.v_2;

import re.p_2;
import re.q_2;

import se.m_2;

public final class PermissionsHelper {
    /**
     * Before API 23, permissions are granted at install time, so an empty array is returned and
     * there is nothing to request.
     */
    public static final String[] getCameraPermissions() {
        if (Build.VERSION.SDK_INT < 23) {
            return new String[0];
        } else {
            return new String[]{"android.permission.CAMERA"};
        }
    }

    /**
     * All four callbacks are set on the requester before c() is invoked. Calling this again
     * replaces the callbacks from the earlier call.
     */
    public static final void requestCameraPermission(Context context, MultiplePermissionsRequester multiplePermissionsRequester, re.a_2<v_2> onDenied, re.a_2<v_2> onGranted) {
        final class GrantedCallback extends m_2 implements re.l_2 {
            GrantedCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                // The granted callback ignores its argument.
                onGranted.invoke();
                return v_2.a;
            }
        }
        multiplePermissionsRequester.f = new GrantedCallback();

        // Shows a dialog with the camera message and only an OK button. That button's listener,
        // yc.c_2, receives the requester. No cancel button is added.
        final class RationaleCallback extends m_2 implements p_2 {
            RationaleCallback() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Context dialogContext = context;
                String title = dialogContext.getString(R.string.permissions_required);
                String message = dialogContext.getString(R.string.req_cam);
                String positiveText = dialogContext.getString(R.string.ok);
                j_2.a_2 dialogBuilder = new j_2.a_2(dialogContext);
                AlertController.b_2 params = dialogBuilder.a;
                params.d = title;
                params.f = message;
                yc.c_2 positiveListener = new yc.c_2(multiplePermissionsRequester);
                params.g = positiveText;
                params.h = positiveListener;
                dialogBuilder.a().show();
                return v_2.a;
            }
        }
        multiplePermissionsRequester.h = new RationaleCallback();

        final class DeniedCallback extends m_2 implements p_2 {
            DeniedCallback() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                onDenied.invoke();
                return v_2.a;
            }
        }
        multiplePermissionsRequester.g = new DeniedCallback();

        // onDenied always runs first, so it fires for both denial callbacks. The settings dialog
        // is shown only when the third argument is true.
        final class PermanentlyDeniedCallback extends m_2 implements q_2 {
            PermanentlyDeniedCallback() {
                super(3);
            }

            @Override
            public final Object d(
                Object obj,
                Object obj2,
                Object obj3
            ) {
                // Unboxing throws a NullPointerException if the third argument is null.
                boolean showSettingsDialog = (Boolean) obj3;

                onDenied.invoke();

                if (showSettingsDialog) {
                    // Offer to open the settings screen to grant the permissions
                    Context dialogContext = context;
                    String title = dialogContext.getString(R.string.permissions_required);
                    String message = dialogContext.getString(R.string.please_go_to_settings_and_grant_the_necessary_permissions);
                    String positiveText = dialogContext.getString(R.string.settings);
                    String negativeText = dialogContext.getString(R.string.cancel);
                    j_2.a_2 dialogBuilder = new j_2.a_2(dialogContext);
                    AlertController.b_2 params = dialogBuilder.a;
                    params.d = title;
                    params.f = message;
                    yc.a_2 positiveListener = new yc.a_2(dialogContext);
                    params.g = positiveText;
                    params.h = positiveListener;
                    yc.b_2 negativeListener = new yc.b_2();
                    params.i = negativeText;
                    params.j = negativeListener;
                    dialogBuilder.a().show();
                }

                return v_2.a;
            }
        }
        multiplePermissionsRequester.i = new PermanentlyDeniedCallback();

        multiplePermissionsRequester.c();
    }
}
