/*
 * Handles taps and repaints on the camera scan screen, with all state kept on the owning
 * CameraInput. Action 0 steps currentFace through the six faces, sliding the face guide one screen
 * width further left and the marker one marker width right per step. On the last face it either
 * shows a one-time already-solved alert or starts SolveTask behind a spinner. Action 1 and every
 * other action each repaint one sticker from the colour the camera last read. Taps are dropped
 * while the colour popup is open or the face animation is running.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.cubex.input.CoroutineHub;
import app.cubex.input.PatternUtils;
import cytanex.cubex.R;
import cytanex.cubex.ui.CameraInput;
import cube.solver.CharTable;
import cube.solver.CubeSolver;

import java.util.Arrays;

/**
 * action 0 advances the scan to the next face, or finishes it on WHITE. action 1 repaints the red
 * right sticker; any other value repaints the orange top-left sticker.
 */
public final class NextFaceRunnable implements Runnable {

    /**
     * Fixed at construction, so every call to run on one instance takes the same branch.
     */
    public final int action;

    /**
     * The activity whose views, colours and scan flags are read and written; its view fields are
     * null-checked and throw when missing.
     */
    public final CameraInput owner;

    public NextFaceRunnable(CameraInput cameraInput, int i) {
        this.action = i;
        this.owner = cameraInput;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                final CameraInput owner = this.owner;
                PopupWindow colorPopup = owner.colorPopup;
                // While the popup is showing, this action only dismisses it and the face does not
                // advance.
                if (colorPopup == null || !colorPopup.isShowing()) {
                    PatternUtils.AnimationFlagListener flagListener = owner.animationListener;
                    // Ignored while the face animation is running, so one face cannot be skipped
                    // by repeated taps.
                    if (flagListener == null || !flagListener.running) {
                        // currentFace names the face just scanned; the switch maps it to the
                        // following face, and the assignment after the switch stores the result.
                        String color = owner.currentFace;
                        String nextFace;
                        // Face order is GREEN, ORANGE, BLUE, RED, YELLOW, WHITE. The guide slides
                        // to minus n screen widths for the n-th step, so on a 1080 px screen,
                        // leaving RED puts it at x = -4320. The marker moves right by its own
                        // width each step.
                        switch (color) {
                            // Step 1 moves the guide to minus one width, e.g. x = -1080 on a 1080
                            // px wide screen.
                            case "GREEN":
                                View imageView = owner.faceGuideView;
                                // checkNotNull throws before any animation starts if the view is
                                // not bound, so currentFace keeps its old value.
                                Intrinsics.checkNotNull(imageView);
                                imageView.animate().x(-owner.getResources().getDisplayMetrics().widthPixels).setDuration(500);

                                View view = owner.faceMarker;
                                Intrinsics.checkNotNull(view);
                                // xBy moves relative to the marker's current x, so five steps add
                                // five marker widths; a 150 px marker ends 750 px right of its
                                // start.
                                view.animate().xBy(view.getWidth()).setDuration(500);


                                nextFace = "ORANGE";
                                break;
                            case "ORANGE":
                                View imageView2 = owner.faceGuideView;
                                Intrinsics.checkNotNull(imageView2);
                                // Step 2 moves the guide to minus two widths, x = -2160 on a 1080
                                // px screen.
                                imageView2.animate().x((-owner.getResources().getDisplayMetrics().widthPixels) * 2).setDuration(500);
                                View view2 = owner.faceMarker;
                                Intrinsics.checkNotNull(view2);
                                view2.animate().xBy(view2.getWidth()).setDuration(500);

                                nextFace = "BLUE";
                                break;
                            case "BLUE":
                                View imageView3 = owner.faceGuideView;
                                Intrinsics.checkNotNull(imageView3);
                                // Step 3 moves the guide to minus three widths, x = -3240 on a
                                // 1080 px screen.
                                imageView3.animate().x((-owner.getResources().getDisplayMetrics().widthPixels) * 3).setDuration(500);
                                View view3 = owner.faceMarker;
                                Intrinsics.checkNotNull(view3);
                                view3.animate().xBy(view3.getWidth()).setDuration(500);

                                nextFace = "RED";
                                break;
                            case "RED":
                                View imageView4 = owner.faceGuideView;
                                Intrinsics.checkNotNull(imageView4);
                                imageView4.animate().x((-owner.getResources().getDisplayMetrics().widthPixels) * 4).setDuration(500);
                                View view4 = owner.faceMarker;
                                Intrinsics.checkNotNull(view4);
                                view4.animate().xBy(view4.getWidth()).setDuration(500);

                                nextFace = "YELLOW";
                                break;
                            case "YELLOW":
                                View imageView5 = owner.faceGuideView;
                                Intrinsics.checkNotNull(imageView5);
                                // Step 5 is the last slide, to minus five widths (x = -5400 on a
                                // 1080 px screen); taps on WHITE no longer move the guide.
                                imageView5.animate().x((-owner.getResources().getDisplayMetrics().widthPixels) * 5).setDuration(500);


                                View view5 = owner.faceMarker;
                                Intrinsics.checkNotNull(view5);
                                view5.animate().xBy(view5.getWidth()).setDuration(500);

                                nextFace = "WHITE";
                                break;
                            case "WHITE":
                                // true when the colours were corrected or restored by hand. It is
                                // also passed to the solve task.
                                boolean editedByHand = false;
                                // Either editing flag on the owner is enough to treat the scan as
                                // edited.
                                if (owner.editingFromState || owner.editingToState) {
                                    editedByHand = true;
                                }

                                // The already-solved alert is offered only for an untouched scan
                                // that the user has not chosen to ignore.
                                if (Arrays.equals(owner.scannedState, CharTable.solvedState) && !editedByHand && !owner.solvedIgnored) {
                                    // The scanned cube is already solved: show the alert once
                                    if (owner.solvedDialogShown) {
                                        // Already shown once, so a further tap does nothing and
                                        // the face stays WHITE.
                                        return;
                                    }
                                    // The flag is set before the dialog is built, so later taps
                                    // return early even if this dialog is never shown because the
                                    // activity is finishing.
                                    owner.solvedDialogShown = true;

                                    // Inflated without a parent, so the layout becomes the whole
                                    // dialog content.
                                    View alertView = owner.getLayoutInflater().inflate(R.layout.solved_alert, null);
                                    AlertDialog.Builder builder = new AlertDialog.Builder(owner);
                                    // Not cancelable, so back presses and outside taps leave it
                                    // open and the button wired below is the way to close it.
                                    builder.setCancelable(false);
                                    builder.setView(alertView);
                                    Dialog dialog = builder.create();
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        // A transparent window lets only the inflated layout show.
                                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    }
                                    // Title, message and button get 20, 14 and 13 sp in the
                                    // owner's typeface, and the second setTypeface call on each
                                    // applies the bold style.
                                    TextView titleView = (TextView) alertView.findViewById(R.id.Tit);
                                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0F);
                                    titleView.setTypeface(owner.typeface);
                                    titleView.setTypeface(owner.typeface, Typeface.BOLD);
                                    TextView messageView = (TextView) alertView.findViewById(R.id.Message);
                                    messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
                                    messageView.setTypeface(owner.typeface);
                                    messageView.setTypeface(owner.typeface, Typeface.BOLD);
                                    TextView buttonView = (TextView) alertView.findViewById(R.id.Butt2);
                                    buttonView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F);
                                    buttonView.setTypeface(owner.typeface);
                                    buttonView.setTypeface(owner.typeface, Typeface.BOLD);
                                    // The button listener receives this dialog and action 0.
                                    buttonView.setOnClickListener(new SolvedDialogClickListener(owner, dialog, 0));
                                    // Showing a dialog on a finishing activity is skipped.
                                    if (!owner.isFinishing()) {
                                        dialog.show();
                                    }
                                } else {
                                    // The theme wrapper styles the progress dialog with
                                    // R.style.BrandedCheckBox instead of the activity's own theme.
                                    ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(owner, R.style.BrandedCheckBox);
                                    final ProgressDialog progressDialog = new ProgressDialog(contextThemeWrapper);
                                    progressDialog.setMessage(owner.getResources().getString(R.string.wait_moment));
                                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                    // Non-cancelable and indeterminate, so the user cannot close
                                    // the spinner by back press or outside tap; it is passed to
                                    // SolveTask below.
                                    progressDialog.setCancelable(false);
                                    progressDialog.setIndeterminate(true);
                                    // The progress dialog is still handed to the solve task even
                                    // when it is not shown because the activity is finishing.
                                    if (!owner.isFinishing()) {
                                        progressDialog.show();
                                    }
                                    // ObjectRef wraps the solver in a mutable holder, and that
                                    // holder, not the solver itself, is what SolveTask receives.
                                    final Ref.ObjectRef<CubeSolver> objectRef = new Ref.ObjectRef<>();
                                    char[] scannedFacelets = owner.scannedState;
                                    // new String and toCharArray each copy, so the solver works on
                                    // a snapshot of scannedState that later scans cannot change.
                                    String faceletString = new String(scannedFacelets);
                                    CubeSolver solver = new CubeSolver();
                                    // The solver's facelets are assigned directly from the copy
                                    // before it is handed to the task.
                                    solver.cubeState = faceletString.toCharArray();
                                    objectRef.element = solver;

                                    // SolveTask gets the spinner, the owner, the solver holder and
                                    // the edit flag; run itself does nothing further with the
                                    // solve.
                                    CoroutineHub.launcher.launch(new SolveTask(progressDialog, owner, objectRef, editedByHand));
                                }



                                // WHITE is the last face, so the state stays WHITE while the alert
                                // or the solve is pending.
                                nextFace = "WHITE";
                                break;
                            default:
                                // Any unrecognised face restarts the scan at GREEN.
                                nextFace = "GREEN";
                                break;
                        }
                        // Reached from every branch of the switch except the early return for a
                        // repeated solved alert, which leaves currentFace untouched.
                        owner.currentFace = nextFace;
                        return;
                    }
                    // Reached while the face animation is still running: the tap is dropped and
                    // currentFace is kept.
                    return;
                }
                // Reached only when the colour popup is showing: it is dismissed and the face does
                // not change.
                PopupWindow popupWindow2 = owner.colorPopup;
                if (popupWindow2 != null) {
                    popupWindow2.dismiss();
                    return;
                }
                return;
            case 1:
                CameraInput cameraInput = this.owner;
                // Facelet index 32 with the camera's rightColor; checkNotNull throws if the red
                // right sticker view is missing.
                ImageView redRight = cameraInput.redRightSticker;
                Intrinsics.checkNotNull(redRight);
                int rightColor = cameraInput.rightColor;
                CameraInput.setStickerColor(redRight, cameraInput.resolveStickerColor(32, rightColor));
                return;
            default:
                CameraInput cameraInput2 = this.owner;
                // Facelet index 9 with topLeftColor; this branch covers every action other than 0
                // and 1.
                ImageView orangeTopLeft = cameraInput2.orangeTopLeftSticker;
                Intrinsics.checkNotNull(orangeTopLeft);
                int topLeftColor = cameraInput2.topLeftColor;
                CameraInput.setStickerColor(orangeTopLeft, cameraInput2.resolveStickerColor(9, topLeftColor));
                return;
        }
    }
}
