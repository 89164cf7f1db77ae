/*
 * Runs the app inside Robolectric from the command line instead of on a device. start builds the
 * first activity from system properties, then repeatedly builds the next app activity that was
 * started, up to ten times, keeping track of which one is in front. It then draws that activity's
 * window to a PNG and prints its visible texts, followed by any showing dialog and the latest
 * toast. next takes started intents from an activity and skips requests with no component, and
 * printTexts walks the view tree.
 */
package cytanex.cubex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: opens the launcher activity (or -Dactivity=class with -Dextras=key=value,...)
 * in Robolectric, follows the activities it starts, writes target/screen.png of the screen in front
 * and prints the texts shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Without -Dactivity the package's launch intent is used; with it, the value must be a
        // full class name in cytanex.cubex.
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("cytanex.cubex")
                : new Intent().setClassName("cytanex.cubex", name);
        // The intent is tied to its resolved component, because the loop below gets the class to
        // build from getComponent.
        intent.setComponent(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        // Each comma-separated pair is split at its first =, so a value may contain more = signs
        // but no commas; pairs without = are skipped, exactly true or false becomes a boolean, and
        // anything else stays a string, so Line=start gives the string extra Line.
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) {
                String key = pair.substring(0, pair.indexOf('=')), value = pair.substring(pair.indexOf('=') + 1);
                if (value.equals("true") || value.equals("false")) {
                    intent.putExtra(key, Boolean.parseBoolean(value));
                } else {
                    intent.putExtra(key, value);
                }
            }
        }
        Activity front = null;
        // No more than ten activities are built, which ends a chain of activities that keep
        // starting one another.
        for (int i = 0; intent != null && i < 10; i++) {
            Activity started = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Idling the main looper runs anything the activity posted during setup before its
            // state is read.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            System.out.println("started " + started.getClass().getSimpleName());
            // The first activity is always kept; later ones replace it only if they are not
            // finishing, so a screen that starts another and then closes does not end up in front.
            if (front == null || !started.isFinishing()) {
                front = started;
            }
            intent = next(started);
            // When the new activity starts nothing, the front activity's remaining started intents
            // are checked, so intents it queued after the one already followed are still run.
            if (intent == null && front != started) {
                intent = next(front);
            }
        }
        System.out.println("in front: " + front.getClass().getSimpleName());
        View root = front.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and NATIVE graphics mode makes drawing
        // produce real pixels; FileOutputStream fails if the target folder does not exist under
        // the working directory.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        printTexts(root);
        // Only a dialog that is still showing is printed, because getLatestDialog also returns
        // dialogs that have been closed.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            System.out.println("dialog:");
            printTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** The next activity of the app that the given one started; system requests are printed. */
    private static Intent next(Activity activity) {
        Intent intent;
        // Intents without a component are requests to the system or other apps; they are printed
        // by action and skipped, and the first intent that names a component is returned, or null
        // once none are left.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null && intent.getComponent() == null) {
            System.out.println("asks the system: " + intent.getAction());
        }
        return intent;
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE skips its whole subtree, because its children are not shown
        // either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views with empty text are left out of the output.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
