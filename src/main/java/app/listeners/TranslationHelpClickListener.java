/*
 * Two actions on one click handler: 0 on KociembaSolver opens a preview dialog for the solution
 * text stored in the clicked view's tag, styled with a bold asset font. Its close button gets
 * DismissTimerDialogListener with action 1 and its use button gets PatternDialogClickListener with
 * the same text and dialog. Any other value casts to SettingsActivity and passes the SETTINGS_LINK
 * value from PremiumHelper's config to LinkOpener.open.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cytanex.cubex.R;
import cytanex.cubex.ui.KociembaSolver;
import cytanex.cubex.ui.SettingsActivity;

import com.zipoapps.premiumhelper.configuration.ConfigKeys;
import com.zipoapps.premiumhelper.PremiumHelper;

public final class TranslationHelpClickListener implements View.OnClickListener {

    public final int action;
    public final AppCompatActivity activity;

    public TranslationHelpClickListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                KociembaSolver kociembaSolver = (KociembaSolver) activity;
                // The discarded getClass call throws NullPointerException early if the activity
                // reference is null.
                kociembaSolver.getClass();
                // The clicked view must carry a tag; a null tag makes toString throw
                // NullPointerException.
                String text = v.getTag().toString();
                Typeface typeface = Typeface.createFromAsset(kociembaSolver.getAssets(), "fonts/Sansation-Bold.ttf");
                // Inflating with a null root means the layout's own root layout parameters are not
                // applied until the dialog sets the view.
                View dialogView = kociembaSolver.getLayoutInflater().inflate(R.layout.translation_help_alert, (ViewGroup) null);
                AlertDialog.Builder builder = new AlertDialog.Builder(kociembaSolver);
                builder.setView(dialogView);
                AlertDialog dialog = builder.create();
                // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                // background is visible around the content.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                ((ImageView) dialogView.findViewById(R.id.imageView1)).setImageResource(R.drawable.eye);
                TextView titleView = dialogView.findViewById(R.id.Tit);
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the sizes follow the user's font scale;
                // style 1 is Typeface.BOLD.
                titleView.setTextSize(2, 20.0f);
                titleView.setTypeface(typeface, 1);
                titleView.setText(kociembaSolver.getResources().getString(R.string.solution_preview));
                TextView messageView = dialogView.findViewById(R.id.Message);
                messageView.setTextSize(2, 18.0f);
                messageView.setTypeface(typeface, 1);
                messageView.setText(text);
                TextView closeButton = dialogView.findViewById(R.id.Butt1);
                closeButton.setTextSize(2, 13.0f);
                closeButton.setTypeface(typeface, 1);
                closeButton.setText(kociembaSolver.getResources().getString(R.string.close));
                // Close button uses the dismiss listener with action 1 and the freshly created
                // dialog.
                closeButton.setOnClickListener(new DismissTimerDialogListener(kociembaSolver, dialog, 1));
                TextView useButton = dialogView.findViewById(R.id.Butt2);
                useButton.setTextSize(2, 13.0f);
                useButton.setTypeface(typeface, 1);
                useButton.setText(kociembaSolver.getResources().getString(R.string.use_solve));
                // The use button receives the same tag text that is shown in the message.
                useButton.setOnClickListener(new PatternDialogClickListener(kociembaSolver, text, dialog, 0));
                // The dialog is shown only while the activity is not finishing; otherwise it is
                // built and dropped without being shown.
                if (!kociembaSolver.isFinishing()) {
                    dialog.show();
                    return;
                }
                return;
            }
            default: {
                SettingsActivity settingsActivity = (SettingsActivity) activity;
                settingsActivity.getClass();
                PremiumHelper.Companion.getClass();
                // The link is read from PremiumHelper's shared instance config at click time, not
                // cached in this listener.
                com.zipoapps.premiumhelper.util.LinkOpener.open(settingsActivity, PremiumHelper.Companion.getInstance().config.get(ConfigKeys.SETTINGS_LINK));
            }
        }
    }
}
