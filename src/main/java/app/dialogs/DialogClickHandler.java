/*
 * Routes one click to one of four actions chosen by the integer kind given at construction, and
 * casts target to the type that action needs. Kind 1 opens the camera help section. Kind 2 builds
 * and shows the new-pattern popup, and kind 3 builds and shows the cube view selector. Kind 4
 * steps a cube back, and every other kind hands the click to SettingsClickHandler. Beyond its two
 * final fields the handler keeps no state, so each click rebuilds its dialog from a freshly
 * inflated layout.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import cytanex.cubex.R;
import cytanex.cubex.ui.Help;
import cytanex.cubex.ui.PreDefinedPatterns;
import cytanex.cubex.ui.SettingsActivity;
import cytanex.cubex.ui.VCube;
import cytanex.cubex.utils.AppPrefs;

import app.cubex.input.PatternUtils;
import app.cubex.input.SettingsClickHandler;
import app.listeners.CubeViewClickListener;
import app.listeners.FaceletViewClickListener;
import app.listeners.PatternDialogClickListener;
import app.listeners.SavePatternClickListener;
import app.listeners.SolverClickListener;

public final class DialogClickHandler implements View.OnClickListener {

    /**
     * Picks the branch in onClick and must match the target's type, because each branch casts
     * target without checking and a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DialogClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                Help help = (Help) target;
                help.showSection("camera");
                break;

            case 2:
                PreDefinedPatterns predefinedPatterns = (PreDefinedPatterns) target;
                // The layout is inflated with a null parent and joins the dialog only through
                // setView below.
                View patternLayout = LayoutInflater.from(predefinedPatterns).inflate(R.layout.new_pattern_popup, null);
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(predefinedPatterns);
                alertBuilder.setView(patternLayout);
                AlertDialog alertDialog = alertBuilder.create();
                // A transparent window background means only the inflated layout's own background
                // is drawn around the popup.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                // The font is loaded from assets on every click and applied in bold to the title,
                // both option labels and the name field.
                Typeface font = Typeface.createFromAsset(predefinedPatterns.getAssets(), "fonts/Sansation-Regular.ttf");
                TextView title = patternLayout.findViewById(R.id.Tit);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                title.setTypeface(font, Typeface.BOLD);
                TextView optionLabel = patternLayout.findViewById(R.id.CamIPLabel);
                optionLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                optionLabel.setTypeface(font, Typeface.BOLD);
                optionLabel = patternLayout.findViewById(R.id.ManIPLabel);
                optionLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                optionLabel.setTypeface(font, Typeface.BOLD);
                EditText nameField = patternLayout.findViewById(R.id.NameText);
                // The default name is the localized my_pattern string plus the next pattern
                // number: with patternCount 3 the field shows that string followed by 4.
                nameField.setText((predefinedPatterns.getString(R.string.my_pattern) + " " + (AppPrefs.Palette.patternCount + 1)));
                // The 18-character length filter is installed after the default name is set and
                // limits what the user types from then on.
                nameField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                nameField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                nameField.setTypeface(font, Typeface.BOLD);
                LinearLayout cameraOption = patternLayout.findViewById(R.id.CamIP);
                // The camera option and the manual option (kind 1) both get the activity and the
                // same name field.
                cameraOption.setOnClickListener(new SavePatternClickListener(predefinedPatterns, nameField, predefinedPatterns));
                LinearLayout manualOption = patternLayout.findViewById(R.id.ManIP);
                manualOption.setOnClickListener(new PatternDialogClickListener(predefinedPatterns, nameField, predefinedPatterns, 1));
                alertDialog.show();
                // Asks for the soft keyboard to stay visible while the popup is up, so the name
                // can be edited at once.
                alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                break;

            case 3:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                View selectorLayout = LayoutInflater.from(settingsActivity).inflate(R.layout.manual_view_selector, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsActivity);
                builder.setView(selectorLayout);
                AlertDialog alert = builder.create();
                if (alert.getWindow() != null)
                    alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                TextView selectorTitle = selectorLayout.findViewById(R.id.Tit);
                PatternUtils.styleText(settingsActivity, selectorTitle, 16, true);
                TextView closeButton = selectorLayout.findViewById(R.id.Butt2);
                PatternUtils.styleText(settingsActivity, closeButton, 13, true);
                closeButton.setOnClickListener(new SolverClickListener(settingsActivity, alert, 1));

                ImageView faceletImage = selectorLayout.findViewById(R.id.FaceletView);
                ImageView openCubeImage = selectorLayout.findViewById(R.id.OpCubeView);
                RadioButton faceletRadio = selectorLayout.findViewById(R.id.FaceletRadioButton);
                RadioButton openCubeRadio = selectorLayout.findViewById(R.id.OpCubeRadioButton);
                PatternUtils.styleText(settingsActivity, faceletRadio, 12, true);
                PatternUtils.styleText(settingsActivity, openCubeRadio, 12, true);
                // Each listener gets both radios and both images, and is bound to one radio and
                // its matching image, so tapping either the picture or the button goes to the same
                // listener.
                FaceletViewClickListener faceletViewClickListener = new FaceletViewClickListener(settingsActivity, faceletRadio, openCubeRadio, faceletImage, openCubeImage);
                CubeViewClickListener cubeViewClickListener = new CubeViewClickListener(settingsActivity, faceletRadio, openCubeRadio, faceletImage, openCubeImage);
                faceletRadio.setOnClickListener(faceletViewClickListener);
                openCubeRadio.setOnClickListener(cubeViewClickListener);
                faceletImage.setOnClickListener(faceletViewClickListener);
                openCubeImage.setOnClickListener(cubeViewClickListener);

                // The initial selection mirrors isScanMode: true checks the facelet option and
                // gives its image the selected background, and false does the same for the
                // open-cube option.
                if (AppPrefs.AppSettings.isScanMode) {
                    faceletRadio.setChecked(true);
                    openCubeRadio.setChecked(false);
                    faceletImage.setBackgroundResource(R.drawable.view_bg_selected);
                    openCubeImage.setBackgroundResource(R.drawable.view_bg);
                } else {
                    faceletRadio.setChecked(false);
                    openCubeRadio.setChecked(true);
                    faceletImage.setBackgroundResource(R.drawable.view_bg);
                    openCubeImage.setBackgroundResource(R.drawable.view_bg_selected);
                }
                // Showing a dialog for an activity that is finishing can fail with a window token
                // error, so in that case the dialog is built but not shown.
                if (!settingsActivity.isFinishing()) {
                    alert.show();
                }
                break;

            case 4:
                VCube vCube = (VCube) target;
                // Stepping back happens only once steps are loaded; otherwise the click does
                // nothing.
                if (vCube.stepsLoaded) {
                    vCube.previousStep();
                    break;
                }
                break;

            default:
                // Every kind other than 1 to 4, including 0 and negatives, lands here, so target
                // must be a SettingsClickHandler, which receives the clicked view.
                SettingsClickHandler.onViewClicked((SettingsClickHandler) target, view);
                break;
        }
    }
}
