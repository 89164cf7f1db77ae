/*
 * Paints one face-preview view with a colour string and returns the next view to paint, so a
 * caller can step through a row of views.
 */
package app.views;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/** Face-preview painting. */
public final class FacePreviewPainter {

    /** Paints view in the colour hex and gives back the view nextId of activity, the next to paint. */
    public static View paintAndFindNext(String hex, View view, Activity activity, int nextId) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and then
        // the lookup does not run.
        view.setBackgroundColor(Color.parseColor(hex));
        return activity.findViewById(nextId);
    }
}
