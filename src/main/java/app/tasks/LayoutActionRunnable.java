/*
 * Runs one of three Android view actions, picked by an int stored at construction. One paints 54
 * CubeTimer facelet backgrounds from a char array. One starts an Animation on a SolveUI view. The
 * last shrinks a cube-net cell size until a 12 by 9 grid fits the root view, sizes four page views
 * from it, then fades in a holder. The constructor stores its arguments without checks. run()
 * casts target and payload for the chosen case, so the caller must pass a matching pair or get a
 * ClassCastException when it runs.
 */
package app.tasks;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import cytanex.cubex.R;
import cytanex.cubex.ui.CubeTimer;
import cytanex.cubex.ui.SolveUI;
import cytanex.cubex.ui.VCube;

/**
 * Runs one action picked by type. target and payload must match the casts of the chosen case. Any
 * type other than 1 or 2 runs the cube-net sizing case.
 */
public final class LayoutActionRunnable implements Runnable {
    /**
     * Chooses the branch in run(): 1 paints facelets, 2 starts an animation, and every other
     * value, including 0 and negatives, runs the sizing case.
     */
    public final int type;
    /**
     * The object acted on: a CubeTimer for type 1, a SolveUI.UiRunnable for type 2, otherwise the
     * root View that holds the cube-net pages.
     */
    public final Object target;
    /**
     * Case data: a char array of at least 54 entries for type 1, an Animation for type 2,
     * otherwise the LinearLayout that is faded in.
     */
    public final Object payload;

    /**
     * The parameter order (target, type, payload) differs from the field order. Nothing is cast
     * here, so a mismatched pair only fails later inside run().
     */
    public LayoutActionRunnable(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (type) {
            case 1:
                CubeTimer cubeTimer = (CubeTimer) target;
                // Index i colors faceletI through CubeTimer.colorFor. An array shorter than 54
                // throws ArrayIndexOutOfBoundsException after the earlier facelets are already
                // painted.
                char[] colors = (char[]) payload;
                cubeTimer.facelet0.setBackgroundColor(CubeTimer.colorFor(colors[0]));
                cubeTimer.facelet1.setBackgroundColor(CubeTimer.colorFor(colors[1]));
                cubeTimer.facelet2.setBackgroundColor(CubeTimer.colorFor(colors[2]));
                cubeTimer.facelet3.setBackgroundColor(CubeTimer.colorFor(colors[3]));
                cubeTimer.facelet4.setBackgroundColor(CubeTimer.colorFor(colors[4]));
                cubeTimer.facelet5.setBackgroundColor(CubeTimer.colorFor(colors[5]));
                cubeTimer.facelet6.setBackgroundColor(CubeTimer.colorFor(colors[6]));
                cubeTimer.facelet7.setBackgroundColor(CubeTimer.colorFor(colors[7]));
                cubeTimer.facelet8.setBackgroundColor(CubeTimer.colorFor(colors[8]));
                cubeTimer.facelet9.setBackgroundColor(CubeTimer.colorFor(colors[9]));
                cubeTimer.facelet10.setBackgroundColor(CubeTimer.colorFor(colors[10]));
                cubeTimer.facelet11.setBackgroundColor(CubeTimer.colorFor(colors[11]));
                cubeTimer.facelet12.setBackgroundColor(CubeTimer.colorFor(colors[12]));
                cubeTimer.facelet13.setBackgroundColor(CubeTimer.colorFor(colors[13]));
                cubeTimer.facelet14.setBackgroundColor(CubeTimer.colorFor(colors[14]));
                cubeTimer.facelet15.setBackgroundColor(CubeTimer.colorFor(colors[15]));
                cubeTimer.facelet16.setBackgroundColor(CubeTimer.colorFor(colors[16]));
                cubeTimer.facelet17.setBackgroundColor(CubeTimer.colorFor(colors[17]));
                cubeTimer.facelet18.setBackgroundColor(CubeTimer.colorFor(colors[18]));
                cubeTimer.facelet19.setBackgroundColor(CubeTimer.colorFor(colors[19]));
                cubeTimer.facelet20.setBackgroundColor(CubeTimer.colorFor(colors[20]));
                cubeTimer.facelet21.setBackgroundColor(CubeTimer.colorFor(colors[21]));
                cubeTimer.facelet22.setBackgroundColor(CubeTimer.colorFor(colors[22]));
                cubeTimer.facelet23.setBackgroundColor(CubeTimer.colorFor(colors[23]));
                cubeTimer.facelet24.setBackgroundColor(CubeTimer.colorFor(colors[24]));
                cubeTimer.facelet25.setBackgroundColor(CubeTimer.colorFor(colors[25]));
                cubeTimer.facelet26.setBackgroundColor(CubeTimer.colorFor(colors[26]));
                cubeTimer.facelet27.setBackgroundColor(CubeTimer.colorFor(colors[27]));
                cubeTimer.facelet28.setBackgroundColor(CubeTimer.colorFor(colors[28]));
                cubeTimer.facelet29.setBackgroundColor(CubeTimer.colorFor(colors[29]));
                cubeTimer.facelet30.setBackgroundColor(CubeTimer.colorFor(colors[30]));
                cubeTimer.facelet31.setBackgroundColor(CubeTimer.colorFor(colors[31]));
                cubeTimer.facelet32.setBackgroundColor(CubeTimer.colorFor(colors[32]));
                cubeTimer.facelet33.setBackgroundColor(CubeTimer.colorFor(colors[33]));
                cubeTimer.facelet34.setBackgroundColor(CubeTimer.colorFor(colors[34]));
                cubeTimer.facelet35.setBackgroundColor(CubeTimer.colorFor(colors[35]));
                cubeTimer.facelet36.setBackgroundColor(CubeTimer.colorFor(colors[36]));
                cubeTimer.facelet37.setBackgroundColor(CubeTimer.colorFor(colors[37]));
                cubeTimer.facelet38.setBackgroundColor(CubeTimer.colorFor(colors[38]));
                cubeTimer.facelet39.setBackgroundColor(CubeTimer.colorFor(colors[39]));
                cubeTimer.facelet40.setBackgroundColor(CubeTimer.colorFor(colors[40]));
                cubeTimer.facelet41.setBackgroundColor(CubeTimer.colorFor(colors[41]));
                cubeTimer.facelet42.setBackgroundColor(CubeTimer.colorFor(colors[42]));
                cubeTimer.facelet43.setBackgroundColor(CubeTimer.colorFor(colors[43]));
                cubeTimer.facelet44.setBackgroundColor(CubeTimer.colorFor(colors[44]));
                cubeTimer.facelet45.setBackgroundColor(CubeTimer.colorFor(colors[45]));
                cubeTimer.facelet46.setBackgroundColor(CubeTimer.colorFor(colors[46]));
                cubeTimer.facelet47.setBackgroundColor(CubeTimer.colorFor(colors[47]));
                cubeTimer.facelet48.setBackgroundColor(CubeTimer.colorFor(colors[48]));
                cubeTimer.facelet49.setBackgroundColor(CubeTimer.colorFor(colors[49]));
                cubeTimer.facelet50.setBackgroundColor(CubeTimer.colorFor(colors[50]));
                cubeTimer.facelet51.setBackgroundColor(CubeTimer.colorFor(colors[51]));
                cubeTimer.facelet52.setBackgroundColor(CubeTimer.colorFor(colors[52]));
                cubeTimer.facelet53.setBackgroundColor(CubeTimer.colorFor(colors[53]));
                break;
            case 2:
                SolveUI.UiRunnable runnable = (SolveUI.UiRunnable) target;
                // The animation runs on the animatedView of the SolveUI held by the runnable, not
                // on the runnable itself.
                runnable.solveUI.animatedView.startAnimation((Animation) payload);
                break;
            default:
                final View view = (View) target;
                final LinearLayout cubeHolder = (LinearLayout) payload;
                // These Kotlin checks throw on a null view or holder before any lookup or layout
                // change happens.
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(cubeHolder, "$innerCubeHolder");
                View layer = view.findViewById(R.id.syLayer1);
                // The current height of syLayer1 is the starting cell size. The loop below only
                // lowers it, so the net never grows past that height.
                int cellSize = layer.getHeight();
                // Shrink the cell size until the 12x9 cube net fits the view
                while (true) {
                    int columnHeight = cellSize * 9;
                    // Both bounds must hold: 9 cells plus 2 px within the height, and 12 cells
                    // plus 2 px within the width. For a 500 px wide, 400 px tall view starting at
                    // 50, height alone allows 44 and width allows 41. The loop stops at 41, where
                    // 371 <= 400 and 494 <= 500.
                    if (columnHeight + 2 <= view.getHeight() && (cellSize * 12) + 2 <= view.getWidth()) {
                        ViewGroup.LayoutParams page1Params = view.findViewById(R.id.sPage1).getLayoutParams();
                        ViewGroup.LayoutParams page2Params = view.findViewById(R.id.sPage2).getLayoutParams();
                        ViewGroup.LayoutParams page3Params = view.findViewById(R.id.sPage3).getLayoutParams();
                        ViewGroup.LayoutParams page4Params = view.findViewById(R.id.sPage4).getLayoutParams();
                        // One face is 3 cells square. With cellSize 41, faceSize is 123, while
                        // sPage2 gets the 9-cell column height of 369.
                        int faceSize = cellSize * 3;
                        page1Params.height = faceSize;
                        // sPage2 alone spans three faces vertically. The other three pages are
                        // single square faces.
                        page2Params.height = columnHeight;
                        page3Params.height = faceSize;
                        page4Params.height = faceSize;
                        page1Params.width = faceSize;
                        page2Params.width = faceSize;
                        page3Params.width = faceSize;
                        page4Params.width = faceSize;
                        // The layout params were changed in place, so a layout pass has to be
                        // requested before the new sizes take effect.
                        layer.requestLayout();
                        // The holder fades to full opacity over 250 ms only after the sizes are
                        // set, so it appears at its final size.
                        cubeHolder.animate().alpha(1.0f).setDuration(250L).start();
                        break;
                    } else {
                        // Lowers the cell size by one pixel per pass. When syLayer1 has height 0,
                        // the check runs at 0 first, needing only 2 px each way.
                        cellSize--;
                    }
                }
        }
    }
}
