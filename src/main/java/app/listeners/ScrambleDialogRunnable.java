/*
 * Builds and shows the scramble dialog for CubeTimer, or fades out its overlay, depending on the
 * mode it was created with. In mode 0 it inflates the scramble_generator layout and stores the
 * label, progress bar, new button and 54 sticker views as fields on cubeTimer, where other code
 * can reach them. It then attaches the close, copy and new-scramble handlers, posts a layout
 * action for the cube holder, and shows the dialog. After that it schedules a
 * DelayedScrambleRunnable 200 ms later. Every other mode only animates fadeOverlay to transparent.
 */
package app.listeners;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.cubex.input.CopyButtonTouchListener;
import app.surface.NewScrambleRunnable;
import app.tasks.LayoutActionRunnable;
import cytanex.cubex.R;
import cytanex.cubex.ui.CubeTimer;

public final class ScrambleDialogRunnable implements Runnable
{
    public final int mode;
    public final CubeTimer cubeTimer;

    public ScrambleDialogRunnable(CubeTimer cubeTimer, int mode)
    {
        this.mode = mode;
        this.cubeTimer = cubeTimer;
    }

    @Override
    public final void run()
    {
        // Mode 0 builds the dialog; every other value falls through to the fade.
        switch (mode)
        {
            case 0:
                AlertDialog.Builder builder;
                AlertDialog dialog;
                View dialogView;
                View cubeStateHolder;
                TextView title;
                TextView newText;
                TextView copyText;

                // The layout is inflated with no parent because the dialog, not a view group,
                // becomes its host through setView.
                dialogView = LayoutInflater.from(cubeTimer).inflate(R.layout.scramble_generator, null);
                builder = new AlertDialog.Builder(cubeTimer);
                builder.setView(dialogView);
                // The dialog cannot be cancelled, so the close button is the only way out of it.
                builder.setCancelable(false);
                dialog = builder.create();

                try { // Immersive full screen: hide the status and navigation bars
                    // Only API 24 and above get the immersive flags; if the window is missing, the
                    // catch stops the error from halting setup.
                    if (Build.VERSION.SDK_INT > 23) {
                        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }

                // These fields are overwritten each time the dialog is built, so cubeTimer always
                // refers to the views of the latest dialog.
                cubeTimer.newButton = dialogView.findViewById(R.id.NewButton);
                cubeTimer.progressBar = dialogView.findViewById(R.id.progressBar);
                cubeTimer.algorithmLabel = dialogView.findViewById(R.id.AlgorithmLabel);
                // Size unit 2 is TypedValue.COMPLEX_UNIT_SP and style 1 is Typeface.BOLD, so this
                // gives 15 sp bold text; the other labels follow the same pattern.
                cubeTimer.algorithmLabel.setTextSize(2, 15);
                cubeTimer.algorithmLabel.setTypeface(cubeTimer.typeface, 1);
                // A scrolling movement method lets text too long for the label be scrolled inside
                // it.
                cubeTimer.algorithmLabel.setMovementMethod(new ScrollingMovementMethod());

                title = dialogView.findViewById(R.id.Tit);
                title.setTextSize(2, 18);
                title.setTypeface(cubeTimer.typeface, 1);

                copyText = dialogView.findViewById(R.id.copytext);
                copyText.setTextSize(2, 12);
                copyText.setTypeface(cubeTimer.typeface, 1);

                newText = dialogView.findViewById(R.id.newtext);
                newText.setTextSize(2, 12);
                newText.setTypeface(cubeTimer.typeface, 1);

                // The 54 sticker views are bound in six groups of nine, in order from s_1 to s_54.
                cubeTimer.sticker1 = dialogView.findViewById(R.id.s_1);
                cubeTimer.sticker2 = dialogView.findViewById(R.id.s_2);
                cubeTimer.sticker3 = dialogView.findViewById(R.id.s_3);
                cubeTimer.sticker4 = dialogView.findViewById(R.id.s_4);
                cubeTimer.sticker5 = dialogView.findViewById(R.id.s_5);
                cubeTimer.sticker6 = dialogView.findViewById(R.id.s_6);
                cubeTimer.sticker7 = dialogView.findViewById(R.id.s_7);
                cubeTimer.sticker8 = dialogView.findViewById(R.id.s_8);
                cubeTimer.sticker9 = dialogView.findViewById(R.id.s_9);

                cubeTimer.sticker10 = dialogView.findViewById(R.id.s_10);
                cubeTimer.sticker11 = dialogView.findViewById(R.id.s_11);
                cubeTimer.sticker12 = dialogView.findViewById(R.id.s_12);
                cubeTimer.sticker13 = dialogView.findViewById(R.id.s_13);
                cubeTimer.sticker14 = dialogView.findViewById(R.id.s_14);
                cubeTimer.sticker15 = dialogView.findViewById(R.id.s_15);
                cubeTimer.sticker16 = dialogView.findViewById(R.id.s_16);
                cubeTimer.sticker17 = dialogView.findViewById(R.id.s_17);
                cubeTimer.sticker18 = dialogView.findViewById(R.id.s_18);

                cubeTimer.sticker19 = dialogView.findViewById(R.id.s_19);
                cubeTimer.sticker20 = dialogView.findViewById(R.id.s_20);
                cubeTimer.sticker21 = dialogView.findViewById(R.id.s_21);
                cubeTimer.sticker22 = dialogView.findViewById(R.id.s_22);
                cubeTimer.sticker23 = dialogView.findViewById(R.id.s_23);
                cubeTimer.sticker24 = dialogView.findViewById(R.id.s_24);
                cubeTimer.sticker25 = dialogView.findViewById(R.id.s_25);
                cubeTimer.sticker26 = dialogView.findViewById(R.id.s_26);
                cubeTimer.sticker27 = dialogView.findViewById(R.id.s_27);

                cubeTimer.sticker28 = dialogView.findViewById(R.id.s_28);
                cubeTimer.sticker29 = dialogView.findViewById(R.id.s_29);
                cubeTimer.sticker30 = dialogView.findViewById(R.id.s_30);
                cubeTimer.sticker31 = dialogView.findViewById(R.id.s_31);
                cubeTimer.sticker32 = dialogView.findViewById(R.id.s_32);
                cubeTimer.sticker33 = dialogView.findViewById(R.id.s_33);
                cubeTimer.sticker34 = dialogView.findViewById(R.id.s_34);
                cubeTimer.sticker35 = dialogView.findViewById(R.id.s_35);
                cubeTimer.sticker36 = dialogView.findViewById(R.id.s_36);

                cubeTimer.sticker37 = dialogView.findViewById(R.id.s_37);
                cubeTimer.sticker38 = dialogView.findViewById(R.id.s_38);
                cubeTimer.sticker39 = dialogView.findViewById(R.id.s_39);
                cubeTimer.sticker40 = dialogView.findViewById(R.id.s_40);
                cubeTimer.sticker41 = dialogView.findViewById(R.id.s_41);
                cubeTimer.sticker42 = dialogView.findViewById(R.id.s_42);
                cubeTimer.sticker43 = dialogView.findViewById(R.id.s_43);
                cubeTimer.sticker44 = dialogView.findViewById(R.id.s_44);
                cubeTimer.sticker45 = dialogView.findViewById(R.id.s_45);

                cubeTimer.sticker46 = dialogView.findViewById(R.id.s_46);
                cubeTimer.sticker47 = dialogView.findViewById(R.id.s_47);
                cubeTimer.sticker48 = dialogView.findViewById(R.id.s_48);
                cubeTimer.sticker49 = dialogView.findViewById(R.id.s_49);
                cubeTimer.sticker50 = dialogView.findViewById(R.id.s_50);
                cubeTimer.sticker51 = dialogView.findViewById(R.id.s_51);
                cubeTimer.sticker52 = dialogView.findViewById(R.id.s_52);
                cubeTimer.sticker53 = dialogView.findViewById(R.id.s_53);
                cubeTimer.sticker54 = dialogView.findViewById(R.id.s_54);

                cubeStateHolder = dialogView.findViewById(R.id.CubeStateHolder);
                cubeTimer.innerCubeHolder = dialogView.findViewById(R.id.InnerCubeHolder);
                // The layout action is posted to the holder instead of being run inline, so it
                // runs after this method has returned.
                cubeStateHolder.post(new LayoutActionRunnable(dialogView, 5, cubeStateHolder));

                // Close and copy use mode 0 of their shared classes; the new-scramble button uses
                // NewScrambleRunnable mode 4.
                dialogView.findViewById(R.id.CloseButton).setOnClickListener(new CloseDialogClickListener(cubeTimer, dialog, 0));
                // The copy and new-scramble buttons use touch listeners rather than click
                // listeners, and both use the same MinUpDown mode, each wrapping its own action.
                dialogView.findViewById(R.id.CopyButton).setOnTouchListener(new CopyButtonTouchListener(cubeTimer, new CopyTouchAction(cubeTimer, 0), CopyButtonTouchListener.TouchMode.MinUpDown));
                cubeTimer.newButton.setOnTouchListener(new CopyButtonTouchListener(cubeTimer, new NewScrambleRunnable(cubeTimer, 4), CopyButtonTouchListener.TouchMode.MinUpDown));

                // Showing a dialog on a finishing dialogView can throw, so the show is skipped then.
                if (!cubeTimer.isFinishing()) {
                    dialog.show();
                }

                // The no-argument Handler binds to the calling thread's Looper, so the delayed
                // runnable runs on that thread 200 ms later.
                new Handler().postDelayed(new DelayedScrambleRunnable(cubeTimer), 200);
                return;
            default:
                // The overlay fades to alpha 0 over 100 ms, and no dialog is built in this mode.
                cubeTimer.fadeOverlay.animate().alpha(0).setDuration(100).start();
                return;
        }
    }
}
