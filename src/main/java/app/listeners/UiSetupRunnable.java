/*
 * Performs one of three UI set-ups on its host activity, chosen by the mode code. Mode 0 builds a
 * solution card for KociembaSolver, mode 1 selects green in ManualInput, and any other value shows
 * a raised colour-change warning toast on VCube. The host is cast by mode, so a mismatched pair
 * fails with ClassCastException when run. The code creates and changes views, so it has to run on
 * the UI thread.
 */
package app.listeners;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cytanex.cubex.R;
import cytanex.cubex.ui.KociembaSolver;
import cytanex.cubex.ui.ManualInput;
import cytanex.cubex.ui.VCube;
import cytanex.cubex.utils.AppPrefs.AppSettings;
import cytanex.cubex.utils.AppPrefs.Palette;
import cytanex.cubex.utils.gifimageview.GifImageView;

import java.io.IOException;
import java.io.InputStream;

public final class UiSetupRunnable implements Runnable {
    private final int action;
    private final AppCompatActivity host;

    public UiSetupRunnable(AppCompatActivity host, int mode) {
        this.action = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        GifImageView gif;
        InputStream inputStream;
        LinearLayout layout;
        switch (this.action) {
            case 0: {
                KociembaSolver solver = (KociembaSolver) this.host;
                LayoutInflater inflater = LayoutInflater.from(solver.getApplicationContext());
                // Inflated with no parent, so the layout root's own layout params are not applied,
                // and addView gives the card the container's defaults.
                View itemView = inflater.inflate(R.layout.solution_item, null);
                Typeface typeface = Typeface.createFromAsset(solver.getAssets(), "fonts/Sansation-Bold.ttf");
                gif = itemView.findViewById(R.id.ksGif);
                try {
                    inputStream = solver.getAssets().open("gifs/box.gif");
                    // The buffer is sized from available() and filled by one read before the bytes
                    // are handed to the GIF view.
                    byte[] bytes = new byte[inputStream.available()];
                    inputStream.read(bytes);
                    gif.setBytes(bytes);
                    gif.animating = true;
                    gif.startAnimating();
                    // close runs only on the success path. An IOException inside the try skips it
                    // and is only printed, and the rest of the card is still built.
                    inputStream.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }

                TextView statusText = itemView.findViewById(R.id.SolverStatusTest);
                statusText.setTypeface(typeface);
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the sizes 17, 15 and 12 are
                // scale-independent pixels.
                statusText.setTextSize(2, 17.0f);
                TextView tv = itemView.findViewById(R.id.MovesLabel);
                tv.setTypeface(typeface);
                tv.setTextSize(2, 15.0f);
                tv = itemView.findViewById(R.id.CopyLabel);
                tv.setTypeface(typeface);
                tv.setTextSize(2, 12.0f);
                tv = itemView.findViewById(R.id.PreviewLabel);
                tv.setTypeface(typeface);
                tv.setTextSize(2, 12.0f);
                tv = itemView.findViewById(R.id.SolveLabel);
                tv.setTypeface(typeface);
                tv.setTextSize(2, 12.0f);
                // The digging text is set only on the first card, when solutionCount is 0.
                if (solver.solutionCount == 0) {
                    statusText.setText(solver.getResources().getString(R.string.digging));
                }
                layout = solver.solutionsContainer;
                // Index 0 puts each new card at the top of solutionsContainer.
                layout.addView(itemView, 0);
                // solutionView is assigned before the lookups below read from it, so every stored
                // button, holder, GIF and status reference points into this newest card.
                solver.solutionView = itemView;
                layout = itemView.findViewById(R.id.CopyButton);
                solver.copyButton = layout;
                layout = solver.solutionView.findViewById(R.id.PreviewButton);
                solver.previewButton = layout;
                layout = solver.solutionView.findViewById(R.id.SolveButton);
                solver.solveButton = layout;
                layout = solver.solutionView.findViewById(R.id.ItemsHolder);
                solver.itemsHolder = layout;
                gif = solver.solutionView.findViewById(R.id.ksGif);
                solver.loadingGif = gif;
                statusText = solver.solutionView.findViewById(R.id.SolverStatusTest);
                solver.statusText = statusText;
            }
            break;
            case 1: {
                ManualInput input = (ManualInput) this.host;
                View greenButton = input.selectGreenButton;
                ViewPropertyAnimator animate = input.greenSlider.animate();
                int greenLeft = greenButton.getLeft();
                // x() sets an absolute position, so the slider ends at the green button's left
                // edge after 250 ms wherever it started.
                animate.x(greenLeft).setDuration(250).start();
                // With custom colours the first palette entry is used; otherwise Color.GREEN.
                input.setRippleColor(AppSettings.useCustomColors ? Color.parseColor(Palette.colorHexes.get(0)) : Color.GREEN);
                // selectedColor is always rgb(0, 170, 0), even when the ripple uses the custom
                // palette colour.
                int color = input.selectedColor = Color.rgb(0, 170, 0);
                // Without custom colours, the list maps the pressed state and the empty catch-all
                // state to the same selectedColor, so the tint does not change on press.
                input.pressedTintList = AppSettings.useCustomColors ? ManualInput.colorStateListForColor(color) : new ColorStateList(new int[][]{{android.R.attr.state_pressed}, new int[0]}, new int[]{input.selectedColor, input.selectedColor});
            }
            break;
            // Any mode other than 0 or 1 reaches the VCube cast.
            default: {
                VCube cube = (VCube) this.host;
                Toast toast = Toast.makeText(cube, cube.getResources().getString(R.string.warn_color_change), Toast.LENGTH_LONG);
                DisplayMetrics metrics = cube.getResources().getDisplayMetrics();
                int screenHeight = metrics.heightPixels;
                // The y offset of minus a third of the screen height raises the toast, e.g. 2400 px
                // gives -800.
                toast.setGravity(Gravity.CENTER, 0, -screenHeight / 3);
                toast.show();
            }
        }
    }
}
