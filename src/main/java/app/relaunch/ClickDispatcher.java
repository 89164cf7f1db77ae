/*
 * Click listener whose id selects which screen's action to run, with target cast to the matching
 * screen type on each click. Id 1 toggles scan mode on ManualInput with short animations, id 2
 * opens PatternSolver from PreDefinedPatterns, id 3 toggles a switch in SettingsActivity, id 4
 * opens Help from VCube, and any other id delegates to SettingsClickHandler.onViewClicked. A
 * target that does not match its id fails only at click time, with a ClassCastException.
 */
package app.relaunch;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.camera.ShowViewAction;
import app.cubex.input.PatternUtils;
import app.cubex.input.SettingsClickHandler;
import app.surface.NewScrambleRunnable;
import app.views.HideViewAction;
import cytanex.cubex.R;
import cytanex.cubex.ui.Help;
import cytanex.cubex.ui.ManualInput;
import cytanex.cubex.ui.PatternSolver;
import cytanex.cubex.ui.PreDefinedPatterns;
import cytanex.cubex.ui.SettingsActivity;
import cytanex.cubex.ui.VCube;
import cytanex.cubex.utils.AppPrefs;

public final class ClickDispatcher implements View.OnClickListener {
    public final int id;
    public final Object target;

    public ClickDispatcher(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (id) {
            case 1:
                ManualInput manualInput = (ManualInput) target;
                // Clicks are ignored while either animation listener reports running, which keeps
                // a toggle from starting in the middle of an animation.
                if (!manualInput.holderAnimListener.running && !manualInput.cubeAnimListener.running) {
                    // The button is disabled here and is not re-enabled anywhere in this method;
                    // only the delayed actions posted below run afterwards.
                    manualInput.changeViewButton.setEnabled(false);
                    manualInput.scanModeActive = !manualInput.scanModeActive;
                    // Entering scan mode disables both navigation buttons and dims them to half
                    // alpha.
                    if (manualInput.scanModeActive) {
                        manualInput.nextButtonLayout.setEnabled(false);
                        manualInput.nextButtonLayout.setAlpha(0.5f);
                        manualInput.previousButtonLayout.setEnabled(false);
                        manualInput.previousButtonLayout.setAlpha(0.5f);
                        manualInput.changeViewButton.animate().scaleX(0.0f).scaleY(0.0f).setDuration(150).start();
                        // The 150 ms delay matches the scale animation duration, so the posted
                        // action runs once the button has shrunk to zero.
                        new Handler().postDelayed(new HideViewAction(manualInput, 4), 150);
                    } else {
                        // Leaving scan mode restores navigation selectively: previous stays
                        // disabled on face 0 and next on face 5, while on face 3, for example,
                        // both return to full alpha.
                        if (manualInput.currentFace != 0) {
                            manualInput.previousButtonLayout.setEnabled(true);
                            manualInput.previousButtonLayout.setAlpha(1.0f);
                        }
                        if (manualInput.currentFace != 5) {
                            manualInput.nextButtonLayout.setEnabled(true);
                            manualInput.nextButtonLayout.setAlpha(1.0f);
                        }
                        manualInput.changeViewButton.animate().scaleX(0.0f).scaleY(0.0f).setDuration(150).start();
                        new Handler().postDelayed(new NewScrambleRunnable(manualInput, 6), 150);
                    }
                    // Posted on both branches with the same 150 ms delay, so it follows whichever
                    // action the branch posted.
                    new Handler().postDelayed(new ShowViewAction(manualInput, 6), 150);
                    return;
                }
                return;
            case 2:
                PreDefinedPatterns preDefinedPatterns = (PreDefinedPatterns) target;
                // The From extra picks the direction. When true, the tapped view's String tag
                // looks up the start state in PatternUtils.patternStates and the target is the
                // incoming ToState extra; when false, currentState is the start and the tagged
                // pattern is the target.
                preDefinedPatterns.startActivity(preDefinedPatterns.getIntent().getBooleanExtra("From", false) ? new Intent(preDefinedPatterns, PatternSolver.class).putExtra("WithData", true).putExtra("FromState", PatternUtils.patternStates.get((String) view.getTag())).putExtra("ToState", preDefinedPatterns.getIntent().getStringExtra("ToState")) : new Intent(preDefinedPatterns, PatternSolver.class).putExtra("WithData", true).putExtra("FromState", preDefinedPatterns.currentState).putExtra("ToState", PatternUtils.patternStates.get((String) view.getTag())));
                return;
            case 3:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                // When the speed setting equals 85 the switch is left unchanged and a toast is
                // shown instead; any other speed flips the switch.
                if (AppPrefs.AppSettings.speed == 85) {
                    Toast.makeText(settingsActivity, settingsActivity.getResources().getString(R.string.no_quick), Toast.LENGTH_LONG).show();
                } else {
                    settingsActivity.quickSwitch.setChecked(!settingsActivity.quickSwitch.isChecked());
                }
                return;
            case 4:
                VCube vCube = (VCube) target;
                vCube.startActivity(new Intent(vCube, Help.class).putExtra("Line", "solvers"));
                return;
            default:
                // The fallback for every unlisted id; the target must then be a
                // SettingsClickHandler.
                SettingsClickHandler.onViewClicked((SettingsClickHandler) target, view);
                return;
        }
    }
}
