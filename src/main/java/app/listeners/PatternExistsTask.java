/*
 * Runnable, posted to the UI thread, that looks up a saved pattern's name by its index. It then
 * calls PatternUtils.showPatternExistsDialog on the VCube with that name and the given typeface.
 */
package app.listeners;

import android.graphics.Typeface;

import app.cubex.input.PatternUtils;
import cytanex.cubex.ui.VCube;
import cytanex.cubex.utils.AppPrefs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Task that shows the pattern dialog in {@link VCube} for the pattern at
 * {@code index} in {@code Palette.patternNames}.
 */
public final class PatternExistsTask implements Runnable {

    public final VCube cube;
    /**
     * Position in Palette.patternNames. SaveToPatternsRunnable passes the index it found in
     * patternStates, so those two lists must stay in the same order.
     */
    public final int   index;
    public final Typeface typeface;

    public PatternExistsTask(VCube cube, Typeface typeface, int index) {
        this.cube = cube;
        this.typeface = typeface;
        this.index = index;
    }

    @Override
    public void run() {
        VCube v = cube;
        // Throws at once if no VCube was given.
        Intrinsics.checkNotNullParameter(v, "this$0");

        // index is checked against Palette.patternNames only when the task runs, and an
        // out-of-range index throws IndexOutOfBoundsException.
        String name = AppPrefs.Palette.patternNames.get(index);
        PatternUtils.showPatternExistsDialog(v, typeface, name);
    }
}
