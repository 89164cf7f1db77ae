package app.listeners;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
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
                Intrinsics.checkNotNullParameter(owner, "this$0");

                ImageView imageView = owner.previewImage;
                // previewImage must already be set, or checkNotNull throws before the preview is
                // built.
                Intrinsics.checkNotNull(imageView);
                CameraInput.setStickerColor(imageView, owner.resolveStickerColor(35, owner.bottomRightColor));
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");

                // The same holder object goes to the start-calibration and dismiss listeners, so a
                // value written by one is seen by the other.
                Ref.BooleanRef booleanHolder = new Ref.BooleanRef();
                booleanHolder.element = true;
                View inflate = owner.getLayoutInflater().inflate(R.layout.calib_alert, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(owner);
                builder.setView(inflate);
                AlertDialog create = builder.create();
                if (create.getWindow() != null) {
                    // A transparent window background lets only the inflated layout's own
                    // background show.
                    create.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                TextView textView = (TextView) inflate.findViewById(R.id.calibTit);
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so these sizes are in sp and follow the
                // user's font scale.
                textView.setTextSize(2, 20.0F);
                textView.setTypeface(owner.typeface);
                // Style 1 is Typeface.BOLD.
                textView.setTypeface(owner.typeface, 1);
                TextView textView2 = (TextView) inflate.findViewById(R.id.MessTextView);
                textView2.setTextSize(2, 14.0F);
                textView2.setTypeface(owner.typeface, 1);
                TextView textView3 = (TextView) inflate.findViewById(R.id.Skip);
                textView3.setTextSize(2, 13.0F);
                textView3.setTypeface(owner.typeface, 1);
                textView3.setOnClickListener(new CalibrationSkipListener(1, owner, create));
                TextView doCalib = (TextView) inflate.findViewById(R.id.DoCalib);
                doCalib.setTextSize(2, 13.0F);
                doCalib.setTypeface(owner.typeface, 1);
                doCalib.setOnClickListener(new CalibrationStartListener(booleanHolder, owner, create));
                CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.checkBox);
                checkBox.setTextSize(2, 14.0F);
                checkBox.setTypeface(owner.typeface, 1);
                checkBox.setOnCheckedChangeListener(new SettingsCheckListener(owner, 0));
                create.setOnDismissListener(new CameraInputDismissListener(booleanHolder, owner));
                // The dialog is not shown on a finishing activity, because showing it there can
                // throw a BadTokenException. Both branches return.
                if (!owner.isFinishing()) {
                    create.show();
                    return;
                } else {
                    return;
                }
        }
    }
}
