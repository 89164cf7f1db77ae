/*
 * A click listener that opens one of two alert dialogs over the About activity. Each dialog has a
 * title, a message and an OK button whose null listener simply dismisses it.
 */
package widgets;

import android.app.AlertDialog;
import android.view.View;

import cytanex.cubex.R;
import cytanex.cubex.ui.AboutActivity;

/** The About screen's two labels: kind 0 shows the open-source notices, kind 1 the credits. */
public final class AboutClickListener implements View.OnClickListener {
    public final AboutActivity activity;
    public final int kind;

    public AboutClickListener(AboutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Every value other than 0 falls to the default branch, so 1 and any other kind show the
        // credits.
        switch (kind) {
            case 0:
                new AlertDialog.Builder(activity).setTitle(R.string.open_source)
                        .setMessage(R.string.open_source_text).setPositiveButton(R.string.ok, null).show();
                break;
            default:
                new AlertDialog.Builder(activity).setTitle(R.string.credits)
                        .setMessage(R.string.credits_text).setPositiveButton(R.string.ok, null).show();
                break;
        }
    }
}
