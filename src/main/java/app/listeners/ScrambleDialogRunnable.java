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

/**
 * Mode 0 builds and shows the scramble dialog; any other mode fades fadeOverlay out over 100 ms.
 */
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
        switch (mode)
        {
            case 0:
                AlertDialog.Builder builder;
                AlertDialog dialog;
                View activity;
                View scrambleImage;
                TextView title;
                TextView note;
                TextView actionText;

                // Inflated with no parent, so the dialog supplies the layout params once setView
                // attaches it.
                activity = LayoutInflater.from(cubeTimer).inflate(R.layout.scramble_generator, null);
                builder = new AlertDialog.Builder(cubeTimer);
                builder.setView(activity);
                // Back press and outside taps cannot close the dialog; only the close button does.
                builder.setCancelable(false);
                dialog = builder.create();

                try { // Immersive full screen: hide the status and navigation bars
                    // Applied only on API 24 and above; any exception is printed, and the dialog
                    // is still built and shown.
                    if (Build.VERSION.SDK_INT > 23) {
                        // Sticky immersive mode hides both bars and lets them reappear only
                        // briefly after an edge swipe.
                        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }

                // These views are stored on cubeTimer so other code can update them while the
                // dialog is open.
                cubeTimer.newButton = activity.findViewById(R.id.NewButton);
                cubeTimer.progressBar = activity.findViewById(R.id.progressBar);
                cubeTimer.algorithmLabel = activity.findViewById(R.id.AlgorithmLabel);
                // Text sizes are in sp (unit 2), and style 1 is bold.
                cubeTimer.algorithmLabel.setTextSize(2, 15);
                cubeTimer.algorithmLabel.setTypeface(cubeTimer.typeface, 1);
                // A scrolling movement method lets a long algorithm scroll inside its label.
                cubeTimer.algorithmLabel.setMovementMethod(new ScrollingMovementMethod());

                title = activity.findViewById(R.id.Tit);
                title.setTextSize(2, 18);
                title.setTypeface(cubeTimer.typeface, 1);

                actionText = activity.findViewById(R.id.copytext);
                actionText.setTextSize(2, 12);
                actionText.setTypeface(cubeTimer.typeface, 1);

                note = activity.findViewById(R.id.newtext);
                note.setTextSize(2, 12);
                note.setTypeface(cubeTimer.typeface, 1);

                // There are 54 sticker views, and field stickerN is always bound to id s_N.
                cubeTimer.sticker1 = activity.findViewById(R.id.s_1);
                cubeTimer.sticker2 = activity.findViewById(R.id.s_2);
                cubeTimer.sticker3 = activity.findViewById(R.id.s_3);
                cubeTimer.sticker4 = activity.findViewById(R.id.s_4);
                cubeTimer.sticker5 = activity.findViewById(R.id.s_5);
                cubeTimer.sticker6 = activity.findViewById(R.id.s_6);
                cubeTimer.sticker7 = activity.findViewById(R.id.s_7);
                cubeTimer.sticker8 = activity.findViewById(R.id.s_8);
                cubeTimer.sticker9 = activity.findViewById(R.id.s_9);

                cubeTimer.sticker10 = activity.findViewById(R.id.s_10);
                cubeTimer.sticker11 = activity.findViewById(R.id.s_11);
                cubeTimer.sticker12 = activity.findViewById(R.id.s_12);
                cubeTimer.sticker13 = activity.findViewById(R.id.s_13);
                cubeTimer.sticker14 = activity.findViewById(R.id.s_14);
                cubeTimer.sticker15 = activity.findViewById(R.id.s_15);
                cubeTimer.sticker16 = activity.findViewById(R.id.s_16);
                cubeTimer.sticker17 = activity.findViewById(R.id.s_17);
                cubeTimer.sticker18 = activity.findViewById(R.id.s_18);

                cubeTimer.sticker19 = activity.findViewById(R.id.s_19);
                cubeTimer.sticker20 = activity.findViewById(R.id.s_20);
                cubeTimer.sticker21 = activity.findViewById(R.id.s_21);
                cubeTimer.sticker22 = activity.findViewById(R.id.s_22);
                cubeTimer.sticker23 = activity.findViewById(R.id.s_23);
                cubeTimer.sticker24 = activity.findViewById(R.id.s_24);
                cubeTimer.sticker25 = activity.findViewById(R.id.s_25);
                cubeTimer.sticker26 = activity.findViewById(R.id.s_26);
                cubeTimer.sticker27 = activity.findViewById(R.id.s_27);

                cubeTimer.sticker28 = activity.findViewById(R.id.s_28);
                cubeTimer.sticker29 = activity.findViewById(R.id.s_29);
                cubeTimer.sticker30 = activity.findViewById(R.id.s_30);
                cubeTimer.sticker31 = activity.findViewById(R.id.s_31);
                cubeTimer.sticker32 = activity.findViewById(R.id.s_32);
                cubeTimer.sticker33 = activity.findViewById(R.id.s_33);
                cubeTimer.sticker34 = activity.findViewById(R.id.s_34);
                cubeTimer.sticker35 = activity.findViewById(R.id.s_35);
                cubeTimer.sticker36 = activity.findViewById(R.id.s_36);

                cubeTimer.sticker37 = activity.findViewById(R.id.s_37);
                cubeTimer.sticker38 = activity.findViewById(R.id.s_38);
                cubeTimer.sticker39 = activity.findViewById(R.id.s_39);
                cubeTimer.sticker40 = activity.findViewById(R.id.s_40);
                cubeTimer.sticker41 = activity.findViewById(R.id.s_41);
                cubeTimer.sticker42 = activity.findViewById(R.id.s_42);
                cubeTimer.sticker43 = activity.findViewById(R.id.s_43);
                cubeTimer.sticker44 = activity.findViewById(R.id.s_44);
                cubeTimer.sticker45 = activity.findViewById(R.id.s_45);

                cubeTimer.sticker46 = activity.findViewById(R.id.s_46);
                cubeTimer.sticker47 = activity.findViewById(R.id.s_47);
                cubeTimer.sticker48 = activity.findViewById(R.id.s_48);
                cubeTimer.sticker49 = activity.findViewById(R.id.s_49);
                cubeTimer.sticker50 = activity.findViewById(R.id.s_50);
                cubeTimer.sticker51 = activity.findViewById(R.id.s_51);
                cubeTimer.sticker52 = activity.findViewById(R.id.s_52);
                cubeTimer.sticker53 = activity.findViewById(R.id.s_53);
                cubeTimer.sticker54 = activity.findViewById(R.id.s_54);

                scrambleImage = activity.findViewById(R.id.CubeStateHolder);
                cubeTimer.innerCubeHolder = activity.findViewById(R.id.InnerCubeHolder);
                // Posted so the runnable waits until the holder is attached and laid out, not run
                // during inflation.
                scrambleImage.post(new LayoutActionRunnable(activity, 5, scrambleImage));

                // Close and copy use mode 0 of their shared classes; the new-scramble button uses
                // NewScrambleRunnable mode 4.
                activity.findViewById(R.id.CloseButton).setOnClickListener(new CloseDialogClickListener(cubeTimer, dialog, 0));
                activity.findViewById(R.id.CopyButton).setOnTouchListener(new CopyButtonTouchListener(cubeTimer, new CopyTouchAction(cubeTimer, 0), CopyButtonTouchListener.TouchMode.MinUpDown));
                cubeTimer.newButton.setOnTouchListener(new CopyButtonTouchListener(cubeTimer, new NewScrambleRunnable(cubeTimer, 4), CopyButtonTouchListener.TouchMode.MinUpDown));

                // Showing a dialog on a finishing activity can throw, so the show is skipped then.
                if (!cubeTimer.isFinishing()) {
                    dialog.show();
                }

                // A Handler with no Looper argument binds to the calling thread's Looper, so run
                // must be called on a Looper thread. The delayed task is posted even if the dialog
                // was not shown.
                new Handler().postDelayed(new DelayedScrambleRunnable(cubeTimer), 200);
                return;
            default:
                cubeTimer.fadeOverlay.animate().alpha(0).setDuration(100).start();
                return;
        }
    }
}
