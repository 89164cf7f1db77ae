/*
 * Runs one of three jobs chosen by id, with target cast to the screen that owns that job. Id 3
 * keeps asking the solver's search for solutions, posts UI updates back with runOnUiThread and
 * keeps each result that is not an error. Id 4 either reports that camera permission is already
 * granted or starts a request with denied and granted actions. Any other id recomputes the cube
 * screen's stored heights from the views' measured sizes and pins several views to fixed layout
 * params.
 */
package app.surface;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;

import com.zipoapps.permissions.MultiplePermissionsRequester;

import cytanex.cubex.ui.KociembaSolver;
import cytanex.cubex.ui.PaletteSettings;
import cytanex.cubex.ui.VCube;

import app.listeners.SettingsDeniedAction;
import app.listeners.SettingsGrantedAction;
import app.listeners.UiSetupRunnable;
import app.tasks.UiActionRunnable;
import app.tasks.ViewActionRunnable;
import app.camera.StatusTextUpdater;
import permissions.PermissionsHelper;

public final class DispatchRunnable implements Runnable {
    public final int id;
    /**
     * Target must be of the type the chosen case casts to, or run throws ClassCastException.
     */
    public final Object target;

    public DispatchRunnable(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both offsets stay 0 on screens 1500 px tall or more; on shorter ones they become 40 and
        // 30 and are added to the stored heights below.
        int panelOffset;
        int cubeOffset = 0;
        switch (this.id) {
            case 3:
                KociembaSolver kociembaSolver = (KociembaSolver) this.target;
                // stopped is static, so it is shared by every instance. Resetting it here restarts
                // the loop; an error result or the stop button ends it.
                KociembaSolver.stopped = false;
                while (!KociembaSolver.stopped) {
                    kociembaSolver.runOnUiThread(new UiSetupRunnable(kociembaSolver, 0));
                    // The first pass calls solution with 22, 1000000L and cubeString; every later
                    // pass calls next() for the next result.
                    kociembaSolver.currentSolution = kociembaSolver.solutionCount == 0 ? kociembaSolver.search.solution(22, 1000000L, kociembaSolver.cubeString) : kociembaSolver.search.next();
                    // replace turns each pair of spaces into one in a single pass, so three spaces
                    // shrink to two; trim then drops the ends, e.g. " R  U " becomes "R U".
                    kociembaSolver.currentSolution = kociembaSolver.currentSolution.replace("  ", " ").trim();
                    kociembaSolver.runOnUiThread(new UiActionRunnable(kociembaSolver, 1));
                    try {
                        // An interrupt during the 250 ms pause is only printed, and the loop
                        // carries on.
                        Thread.sleep(250L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // A stop during the pass or any result containing "Error" ends the loop, and the
                    // status shows which of the two. Any other result is counted and kept in
                    // solutions.
                    if (!KociembaSolver.stopped && !kociembaSolver.currentSolution.contains("Error")) {
                        kociembaSolver.solutionCount++;
                        kociembaSolver.runOnUiThread(new StatusTextUpdater(kociembaSolver, 6, kociembaSolver.currentSolution));
                        kociembaSolver.solutions.add(kociembaSolver.currentSolution);
                    } else {
                        // With no solution at all (a cube that can't exist) the status says the
                        // solver stopped rather than that no shorter solution was found.
                        if (kociembaSolver.solutionCount == 0) {
                            KociembaSolver.stopped = true;
                        }
                        kociembaSolver.runOnUiThread(new ViewActionRunnable(kociembaSolver, 6));
                        break;
                    }
                }
                return;
            case 4:
                PaletteSettings paletteSettings = (PaletteSettings) this.target;
                Intrinsics.checkNotNullParameter(paletteSettings, "this$0");
                MultiplePermissionsRequester multiplePermissionsRequester = paletteSettings.permissionsRequester;
                // With a null requester neither outcome runs and nothing happens.
                if (multiplePermissionsRequester != null) {
                    if (multiplePermissionsRequester.isGranted()) {
                        paletteSettings.onPermissionsGranted();
                        return;
                    } else {
                        PermissionsHelper.requestCameraPermission(paletteSettings, multiplePermissionsRequester, new SettingsDeniedAction(paletteSettings), new SettingsGrantedAction(paletteSettings));
                        return;
                    }
                }
                return;
            default:
                VCube vCube = (VCube) this.target;
                Intrinsics.checkNotNullParameter(vCube, "this$0");
                // Small screens shrink the top and middle views and leave extra room for the cube.
                if (vCube.getResources().getDisplayMetrics().heightPixels < 1500) {
                    View topView = vCube.topView;
                    cubeOffset = 30;
                    // A 200 px top view becomes 170 px; without a top view the value is 30, and
                    // the null checks only guard the reads.
                    int topHeight = topView != null ? topView.getHeight() - 30 : 30;
                    View middleView = vCube.middleView;
                    panelOffset = 40;
                    int middleHeight = middleView != null ? middleView.getHeight() - 40 : 40;
                    View top = vCube.topView;
                    if (top != null) {
                        int topWidth = top.getWidth();
                        // setLayoutParams does not change getHeight until the next layout pass, so
                        // later reads of topView's height still see the old measured value.
                        top.setLayoutParams(new LinearLayout.LayoutParams(topWidth, topHeight));
                    }
                    View middle = vCube.middleView;
                    if (middle != null) {
                        int middleWidth = middle.getWidth();
                        middle.setLayoutParams(new LinearLayout.LayoutParams(middleWidth, middleHeight));
                    }
                } else {
                    panelOffset = 0;
                }
                View view5 = vCube.cubeView;
                Integer measuredWidth = view5 != null ? Integer.valueOf(view5.getWidth()) : null;
                // checkNotNull throws when cubeView is absent, so nothing past this point is
                // stored without a cube view.
                Intrinsics.checkNotNull(measuredWidth);
                vCube.cubeWidth = measuredWidth;
                View view6 = vCube.cubeView;
                Integer measuredHeight = view6 != null ? Integer.valueOf(view6.getHeight()) : null;
                Intrinsics.checkNotNull(measuredHeight);
                // cubeHeight gets 30 extra only on small screens.
                vCube.cubeHeight = measuredHeight.intValue() + cubeOffset;
                View view7 = vCube.cubeView;
                Integer cubeViewHeight = view7 != null ? Integer.valueOf(view7.getHeight()) : null;
                Intrinsics.checkNotNull(cubeViewHeight);
                int cubeViewHeightValue = cubeViewHeight.intValue();
                View view8 = vCube.topView;
                Integer topViewHeight = view8 != null ? Integer.valueOf(view8.getHeight()) : null;
                Intrinsics.checkNotNull(topViewHeight);
                // On a small screen with top 200 and cube 600, cubeHeight is 630 and totalHeight
                // is 200 + 600 + 40 = 840; on a large screen totalHeight is 800.
                vCube.totalHeight = topViewHeight.intValue() + cubeViewHeightValue + panelOffset;
                View view9 = vCube.firstRow;
                // Each of the three rows is given params equal to its current measured size,
                // fixing it there; a missing row makes checkNotNull throw.
                Intrinsics.checkNotNull(view9);
                View view10 = vCube.firstRow;
                Intrinsics.checkNotNull(view10);
                int width3 = view10.getWidth();
                View view11 = vCube.firstRow;
                Intrinsics.checkNotNull(view11);
                view9.setLayoutParams(new LinearLayout.LayoutParams(width3, view11.getHeight()));
                View view12 = vCube.secondRow;
                Intrinsics.checkNotNull(view12);
                View view13 = vCube.secondRow;
                Intrinsics.checkNotNull(view13);
                int width4 = view13.getWidth();
                View view14 = vCube.secondRow;
                Intrinsics.checkNotNull(view14);
                view12.setLayoutParams(new LinearLayout.LayoutParams(width4, view14.getHeight()));
                View view15 = vCube.thirdRow;
                Intrinsics.checkNotNull(view15);
                View view16 = vCube.thirdRow;
                Intrinsics.checkNotNull(view16);
                int width5 = view16.getWidth();
                View view17 = vCube.thirdRow;
                Intrinsics.checkNotNull(view17);
                view15.setLayoutParams(new LinearLayout.LayoutParams(width5, view17.getHeight()));
                View view18 = vCube.bottomPanel;
                if (view18 != null) {
                    int width6 = view18.getWidth();
                    View view19 = vCube.middleView;
                    // Height is twice the middle view's measured height less panelOffset: a middle
                    // view of 150 gives 220 on a small screen and 300 otherwise; with no middle
                    // view it is 2.
                    view18.setLayoutParams(new LinearLayout.LayoutParams(width6, view19 != null ? (view19.getHeight() - panelOffset) * 2 : 2));
                }
                View view20 = vCube.bottomPanel;
                if (view20 != null) {
                    // requestLayout makes the new params take effect on the next layout pass.
                    view20.requestLayout();
                    return;
                }
                return;
        }
    }
}
