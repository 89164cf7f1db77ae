/*
 * Runs deferred work for the camera-input activity, chosen by mode. Mode 0 repaints facelet 35
 * from bottomRightColor. Any other mode inflates the calibration layout, styles its texts with the
 * activity's typeface and attaches four callbacks: skip, start calibration, the check box and
 * dismiss. The dialog's dismiss handler shares a flag with the start-calibration handler.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.camera.CalibrationSkipListener;
import cytanex.cubex.R;
import cytanex.cubex.ui.CameraInput;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Single-task {@link Runnable} for deferred actions inside {@link CameraInput}.
 *
 * <p>Behaviour is selected by the {@code task} constructor argument:
 * <ul>
 *   <li>{@code mode = 0} — updates the preview image.</li>
 *   <li>otherwise — builds and shows the calibration-prompt dialog,
 *       wiring skip, start-calibration, check-box and dismiss callbacks.</li>
 * </ul>
 */
public final class CalibrationPromptTask implements Runnable {

    public final CameraInput owner;
    public final int mode;

    /**
     * task picks the branch: 0 repaints the sticker, and anything else shows the dialog.
     */
    public CalibrationPromptTask(CameraInput owner, int task) {
        this.mode  = task;
        this.owner = owner;
    }

    @Override
    public void run() {

        int task = this.mode;
        CameraInput owner = this.owner;
        // Any mode other than 0 builds and shows the calibration dialog.
        switch (task) {
            case 0:
                // Throws if owner is null; both branches check this first.
                Intrinsics.checkNotNullParameter(owner, "this$0");

                ImageView imageView = owner.redBottomRightSticker;
                // redBottomRightSticker must already be set, or checkNotNull throws before the preview is
                // built.
                Intrinsics.checkNotNull(imageView);
                // Resolves the colour for facelet 35 from bottomRightColor at run time and paints
                // redBottomRightSticker with it.
                CameraInput.setStickerColor(imageView, owner.resolveStickerColor(35, owner.bottomRightColor));
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");

                // The same holder object goes to the start-calibration and dismiss listeners, so a
                // value written by one is seen by the other.
                Ref.BooleanRef booleanHolder = new Ref.BooleanRef();
                // Starts true; CalibrationStartListener is the only code here that sets it to
                // false.
                booleanHolder.element = true;
                // Inflated with no parent; the dialog takes the layout as its content view.
                View layout = owner.getLayoutInflater().inflate(R.layout.calib_alert, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(owner);
                builder.setView(layout);
                // create() builds the dialog without showing it, so the window and the views can
                // be styled before show().
                AlertDialog dialog = builder.create();
                if (dialog.getWindow() != null) {
                    // A transparent window background lets only the inflated layout's own
                    // background show.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                TextView title = (TextView) layout.findViewById(R.id.calibTit);
                // Sizes in sp follow the user's font scale.
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0F);
                title.setTypeface(owner.typeface);
                // The second setTypeface call, with Typeface.BOLD, is the one left in effect on
                // the title.
                title.setTypeface(owner.typeface, Typeface.BOLD);
                TextView message = (TextView) layout.findViewById(R.id.MessTextView);
                message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
                message.setTypeface(owner.typeface, Typeface.BOLD);
                TextView skip = (TextView) layout.findViewById(R.id.Skip);
                skip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F);
                skip.setTypeface(owner.typeface, Typeface.BOLD);
                skip.setOnClickListener(new CalibrationSkipListener(1, owner, dialog));
                TextView startCalibration = (TextView) layout.findViewById(R.id.DoCalib);
                startCalibration.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F);
                startCalibration.setTypeface(owner.typeface, Typeface.BOLD);
                // Shares booleanHolder with the dismiss listener below. On click it sets the flag
                // to false, dismisses the dialog and leaves for PaletteSettings.
                startCalibration.setOnClickListener(new CalibrationStartListener(booleanHolder, owner, dialog));
                CheckBox checkBox = (CheckBox) layout.findViewById(R.id.checkBox);
                checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
                checkBox.setTypeface(owner.typeface, Typeface.BOLD);
                checkBox.setOnCheckedChangeListener(new SettingsCheckListener(owner, 0));
                // Attached before show(), so it is in place for any dismiss once the dialog
                // appears, whichever button caused it.
                dialog.setOnDismissListener(new CameraInputDismissListener(booleanHolder, owner));
                // The dialog is not shown on a finishing activity, because showing it there can
                // throw a BadTokenException. Both branches return.
                if (!owner.isFinishing()) {
                    dialog.show();
                    return;
                } else {
                    return;
                }
        }
    }
}
