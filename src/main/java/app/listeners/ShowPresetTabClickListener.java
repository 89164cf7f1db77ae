/*
 * Holds the tab bar views together with the VCube activity so one click can restyle all of them
 * and then call PremiumSetup.showInterstitial with that activity. Every click applies the same
 * fixed values, so tapping the already active tab leaves the views as they are and only repeats
 * the interstitial call.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cytanex.cubex.R;
import cytanex.cubex.ui.VCube;

import kotlin.jvm.internal.Intrinsics;
import permissions.PremiumSetup;

/**
 * Switches the tab visuals to the predefined tab. It slides the holder to x = 0, greys the custom
 * label and icon, highlights the predefined ones and rescales both panels.
 */
public final class ShowPresetTabClickListener implements View.OnClickListener {

    public final LinearLayout holder;
    public final LinearLayout preDefPanel;
    public final LinearLayout custPanel;
    public final ImageView preDefIcon;
    public final ImageView custIcon;
    public final TextView custText;
    public final TextView preDefText;
    public final VCube cube;

    public ShowPresetTabClickListener(LinearLayout holder, TextView custText, TextView preDefText, ImageView preDefIcon, ImageView custIcon, LinearLayout preDefPanel, LinearLayout custPanel, VCube cube) {
        this.holder = holder;
        this.custText = custText;
        this.preDefText = preDefText;
        this.preDefIcon = preDefIcon;
        this.custIcon = custIcon;
        this.preDefPanel = preDefPanel;
        this.custPanel = custPanel;
        this.cube = cube;
    }

    @Override
    public final void onClick(View v) {
        LinearLayout holder = this.holder;
        // These checks throw NullPointerException before any view changes if a captured view or
        // the activity is null.
        Intrinsics.checkNotNullParameter(holder, "$ayHolderToAnimate");
        LinearLayout preDefPanel = this.preDefPanel;
        Intrinsics.checkNotNullParameter(preDefPanel, "$preDefFragment");
        LinearLayout custPanel = this.custPanel;
        Intrinsics.checkNotNullParameter(custPanel, "$custFragment");
        VCube vCube = this.cube;
        Intrinsics.checkNotNullParameter(vCube, "this$0");
        ViewPropertyAnimator animate = holder.animate();
        // Each step of the chain is null-checked; a null result skips the slide, but the colour,
        // icon and scale changes below still run.
        if (animate != null) {
            ViewPropertyAnimator x = animate.x(0.0f);
            if (x != null) {
                ViewPropertyAnimator duration = x.setDuration(200L);
                if (duration != null) {
                    duration.start();
                }
            }
        }
        // Grey marks the inactive custom label and green the active predefined label.
        custText.setTextColor(Color.parseColor("#BABABA"));
        preDefText.setTextColor(Color.parseColor("#26ff58"));
        preDefIcon.setImageResource(R.drawable.pred);
        custIcon.setImageResource(R.drawable.custom_d);
        // The active panel scales to 0.96 and the inactive one to 0.9, both over the same 200 ms
        // as the slide.
        preDefPanel.animate().scaleX(0.96f).scaleY(0.96f).setDuration(200L).start();
        custPanel.animate().scaleX(0.9f).scaleY(0.9f).setDuration(200L).start();
        // Runs last, after all restyling and animations have been started.
        PremiumSetup.showInterstitial(vCube);
    }
}
