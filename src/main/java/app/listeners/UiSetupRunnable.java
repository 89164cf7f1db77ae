package app.listeners;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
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

/**
 * Runs UI setup for three hosts: 0 adds a solution row to KociembaSolver, 1 selects green in
 * ManualInput, and any other value shows a warning toast in VCube. The host must match the branch.
 */
public final class UiSetupRunnable implements Runnable {
    private final int action;
    private final AppCompatActivity host;

    public UiSetupRunnable(AppCompatActivity host, int mode) {
        super();
        this.action = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        GifImageView gif;
        InputStream inputStream;
        LinearLayout ll;
        switch (this.action) {
            case 0: {
                KociembaSolver ks = (KociembaSolver) this.host;
                LayoutInflater lf = LayoutInflater.from(ks.getApplicationContext());
                // Inflated without a parent. It is added at index 0 of solutionsContainer below,
                // so the newest row sits on top.
                View itemView = lf.inflate(R.layout.solution_item, null);
                Typeface typeface = Typeface.createFromAsset(ks.getAssets(), "fonts/Sansation-Bold.ttf");
                gif = (GifImageView) itemView.findViewById(R.id.ksGif);
                try {
                    inputStream = ks.getAssets().open("gifs/box.gif");
                    // The buffer is sized by available() and filled by one read. On IOException
                    // only the trace is printed, and the row is still added.
                    byte[] bArr = new byte[inputStream.available()];
                    inputStream.read(bArr);
                    gif.setBytes(bArr);
                    gif.animating = true;
                    gif.startAnimating();
                    inputStream.close();
                }
                catch (IOException e2) {
                    e2.printStackTrace();
                }

                TextView tv1 = (TextView) itemView.findViewById(R.id.SolverStatusTest);
                tv1.setTypeface(typeface);
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so text sizes follow the user's font
                // scale.
                tv1.setTextSize(2, 17.0f);
                TextView tv = (TextView) itemView.findViewById(R.id.MovesLabel);
                tv.setTypeface(typeface);
                tv.setTextSize(2, 15.0f);
                tv = (TextView) itemView.findViewById(R.id.CopyLabel);
                tv.setTypeface(typeface);
                tv.setTextSize(2, 12.0f);
                tv = (TextView) itemView.findViewById(R.id.PreviewLabel);
                tv.setTypeface(typeface);
                tv.setTextSize(2, 12.0f);
                tv = (TextView) itemView.findViewById(R.id.SolveLabel);
                tv.setTypeface(typeface);
                tv.setTextSize(2, 12.0f);
                // The "digging" status text is set only while no solution has been counted yet.
                if (ks.solutionCount == 0) {
                    tv1.setText(ks.getResources().getString(R.string.digging));
                }
                ll = ks.solutionsContainer;
                ll.addView(itemView, 0);
                // The new row and its buttons are stored on the activity, so later updates reach
                // this row rather than older ones.
                ks.solutionView = itemView;
                ll = (LinearLayout) itemView.findViewById(R.id.CopyButton);
                ks.copyButton = ll;
                ll = (LinearLayout) ks.solutionView.findViewById(R.id.PreviewButton);
                ks.previewButton = ll;
                ll = (LinearLayout) ks.solutionView.findViewById(R.id.SolveButton);
                ks.solveButton = ll;
                ll = (LinearLayout) ks.solutionView.findViewById(R.id.ItemsHolder);
                ks.itemsHolder = ll;
                gif = (GifImageView) ks.solutionView.findViewById(R.id.ksGif);
                ks.loadingGif = gif;
                tv1 = (TextView) ks.solutionView.findViewById(R.id.SolverStatusTest);
                ks.statusText = tv1;
            }
            break;
            case 1: {
                ManualInput mi = (ManualInput) this.host;
                View v1 = mi.selectGreenButton;
                ViewPropertyAnimator animate = mi.greenSlider.animate();
                int v3 = v1.getLeft();
                // Slides the indicator to the left edge of the green button over 250 ms.
                animate.x(v3).setDuration(250).start();
                // With custom colours the first palette entry is used; otherwise the fixed ARGB
                // value equal to Color.GREEN.
                mi.setRippleColor(AppSettings.useCustomColors ? Color.parseColor((String) Palette.colorHexes.get(0)) : -16711936);
                int color = mi.selectedColor = Color.rgb(0, 170, 0);
                // The fallback list has a pressed state and a default state, both set to the
                // selected colour.
                mi.pressedTintList = AppSettings.useCustomColors ? ManualInput.colorStateListForColor(color) : new ColorStateList(new int[][]{{android.R.attr.state_pressed}, new int[0]}, new int[]{mi.selectedColor, mi.selectedColor});
            }
            break;
            default: {
                VCube vc1 = (VCube) this.host;
                Toast t1 = Toast.makeText(vc1, vc1.getResources().getString(R.string.warn_color_change), 1);
                DisplayMetrics dm1 = vc1.getResources().getDisplayMetrics();
                int v2 = dm1.heightPixels;
                // 17 is Gravity.CENTER. The y offset of minus a third of the screen height raises
                // the toast, e.g. 2400 px gives -800. Length 1 is LENGTH_LONG.
                t1.setGravity(17, 0, -v2 / 0x3);
                t1.show();
            }
        }
    }
}
