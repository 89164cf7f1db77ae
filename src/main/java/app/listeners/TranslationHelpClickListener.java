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

/**
 * Action 0 builds the solution preview dialog from the view's tag. Any other action opens the link
 * configured under SETTINGS_LINK.
 */
public final class TranslationHelpClickListener implements View.OnClickListener {

    public final int action;
    public final AppCompatActivity activity;

    public TranslationHelpClickListener(AppCompatActivity appCompatActivity, int i) {
        this.action = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        AppCompatActivity activity = this.activity;
        switch (i) {
            case 0: {
                KociembaSolver kociembaSolver = (KociembaSolver) activity;
                boolean flag = KociembaSolver.FLAG;
                kociembaSolver.getClass();
                // The tag holds the solution text. It is both shown and passed on to the use-solve
                // button, so the view must carry a non-null tag.
                String text = v.getTag().toString();
                Typeface typeface = Typeface.createFromAsset(kociembaSolver.getAssets(), "fonts/Sansation-Bold.ttf");
                View inflate = kociembaSolver.getLayoutInflater().inflate(R.layout.translation_help_alert, (ViewGroup) null);
                AlertDialog.Builder builder = new AlertDialog.Builder(kociembaSolver);
                builder.setView(inflate);
                AlertDialog create = builder.create();
                // Colour 0 is fully transparent, so only the layout's own background is drawn.
                create.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                ((ImageView) inflate.findViewById(R.id.imageView1)).setImageResource(R.drawable.eye);
                TextView textView = (TextView) inflate.findViewById(R.id.Tit);
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP and style 1 is Typeface.BOLD, the same for
                // every text view here.
                textView.setTextSize(2, 20.0f);
                textView.setTypeface(typeface, 1);
                textView.setText(kociembaSolver.getResources().getString(R.string.solution_preview));
                TextView textView2 = (TextView) inflate.findViewById(R.id.Message);
                textView2.setTextSize(2, 18.0f);
                textView2.setTypeface(typeface, 1);
                textView2.setText(text);
                TextView textView3 = (TextView) inflate.findViewById(R.id.Butt1);
                textView3.setTextSize(2, 13.0f);
                textView3.setTypeface(typeface, 1);
                textView3.setText(kociembaSolver.getResources().getString(R.string.close));
                textView3.setOnClickListener(new DismissTimerDialogListener(kociembaSolver, create, 1));
                TextView textView4 = (TextView) inflate.findViewById(R.id.Butt2);
                textView4.setTextSize(2, 13.0f);
                textView4.setTypeface(typeface, 1);
                textView4.setText(kociembaSolver.getResources().getString(R.string.use_solve));
                // The use-solve button gets the same dialog so it can act on and close it.
                textView4.setOnClickListener(new PatternDialogClickListener(kociembaSolver, text, create, 0));
                // When the activity is finishing, the dialog is built but never shown.
                if (!kociembaSolver.isFinishing()) {
                    create.show();
                    return;
                }
                return;
            }
            default: {
                SettingsActivity settingsActivity = (SettingsActivity) activity;
                TextView textView5 = SettingsActivity.savedPatternsText;
                settingsActivity.getClass();
                PremiumHelper.Companion.getClass();
                com.zipoapps.premiumhelper.util.LinkOpener.open(settingsActivity, PremiumHelper.Companion.getInstance().config.get(ConfigKeys.SETTINGS_LINK));
            }
        }
    }
}
