package com.google.android.gms.internal.play_billing;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/** Face-preview painting of the app's own code under a library-looking name. */
public final class t1 {

    /** Paints view in the colour hex and gives back the view nextId of activity, the next to paint. */
    public static View b(String hex, View view, Activity activity, int nextId) {
        view.setBackgroundColor(Color.parseColor(hex));
        return activity.findViewById(nextId);
    }
}
