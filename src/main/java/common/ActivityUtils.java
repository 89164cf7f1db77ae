/*
 * Sets RESULT_OK as the given activity's result without finishing it; its starter receives the
 * code once it finishes.
 */
package common;

import android.app.Activity;

public final class ActivityUtils {
    /** Tells the screen that opened this one that something was bought. */
    public static void update(Activity activity) {
        activity.setResult(Activity.RESULT_OK);
    }
}
