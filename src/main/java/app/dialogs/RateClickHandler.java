package app.dialogs;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.PopupMenu;

import androidx.camera.core.impl.t0_2;

import com.zipoapps.premiumhelper.util.l0_2;

import cytanex.cubex.R;
import cytanex.cubex.ui.Help;
import cytanex.cubex.ui.SettingsActivity;
import cytanex.cubex.ui.SolveUI;
import cytanex.cubex.ui.VCube;

import core.AppSettings;
import app.cubex.input.SettingsClickHandler;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.SolveMenuListener;

/**
 * One click listener shared by several screens. kind picks the action, and target must be the type
 * that kind casts to, or the click throws ClassCastException.
 */
public final class RateClickHandler implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public RateClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 0:
                RateUsDialog fragment = (RateUsDialog) this.target;
                int themeId = RateUsDialog.themeId;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BaseBundle arguments = fragment.h;
                // True only when the arguments exist and "arg_rate_source" equals "relaunch".
                // Missing arguments or a missing key give false.
                boolean isRelaunch = Intrinsics.areEqual(arguments != null ? arguments.getString("arg_rate_source", null) : null, "relaunch");
                androidx.fragment.app.t_2 fragmentActivity = fragment.L();
                com.google.android.play.core.appupdate.p_2.w(androidx.lifecycle.s_2.c(fragmentActivity), null,
                        new l0_2(fragmentActivity, null, isRelaunch), 3);
                AppSettings.Companion.getClass();
                // The click is recorded twice: as "positive" in the stats log and as
                // "Rate_us_positive" with an empty bundle array.
                AppSettings.Companion.getInstance().statsLogger.logEvent("positive");
                AppSettings settings = AppSettings.Companion.getInstance();
                Bundle[] bundles = new Bundle[0];
                settings.analytics.trackEvent("Rate_us_positive", bundles);
                // The flag is set before S() is called.
                fragment.positiveClicked = true;
                fragment.S();
                break;

            case 1:
                Help help = (Help) target;
                int page = Help.page;
                help.showSection("manual");
                break;

            case 2:
                SettingsActivity activity = (SettingsActivity) target;
                // Fades over 150 ms and posts the follow-up after the same 150 ms, so it runs as
                // the fade ends. The Handler binds to the calling thread's looper.
                activity.content.animate().alpha(0f).setDuration(150).start();
                new Handler().postDelayed(new t0_2(activity, 3), 150);
                break;

            case 3:
                SolveUI solveUI = (SolveUI) target;
                int solveMode = SolveUI.solveMode;
                solveUI.getClass();
                PopupMenu popupMenu = new PopupMenu(solveUI, solveUI.findViewById(R.id.SolAnchor));
                popupMenu.getMenuInflater().inflate(R.menu.solverpop, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new SolveMenuListener(solveUI));
                popupMenu.show();
                break;

            case 4:
                VCube vCube = (VCube) target;
                int mode = VCube.mode;
                Intrinsics.checkNotNullParameter(vCube, "this$0");
                vCube.startActivity(new Intent(vCube.getApplicationContext(), Help.class).putExtra("Line", "notations"));
                break;

            // Any other kind, including negative values, goes to the settings click handler along
            // with the clicked view.
            default:
                SettingsClickHandler.onViewClicked((SettingsClickHandler) target, view);
                break;
        }
    }
}
