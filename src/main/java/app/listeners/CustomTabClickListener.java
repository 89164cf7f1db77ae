/*
 * Click handler holding every view the tab switch touches, all captured at construction. One click
 * starts three 200 ms animations together: the holder slide and the two fragment scales. It then
 * swaps the tab colours and icons and calls PremiumSetup. Nothing checks which tab is already
 * active, so repeated clicks run every step again.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cytanex.cubex.R;
import cytanex.cubex.ui.VCube;
import permissions.PremiumSetup;
import kotlin.jvm.internal.Intrinsics;

/**
 * Switches to the custom tab. It slides the holder left, recolors the two tabs, scales both
 * fragments down and requests an interstitial.
 */
public final /* synthetic */ class CustomTabClickListener implements View.OnClickListener {
    public final /* synthetic */ LinearLayout holder;
    public final /* synthetic */ ScrollView scrollView;
    public final /* synthetic */ TextView customText;
    public final /* synthetic */ TextView preDefText;
    public final /* synthetic */ ImageView predefIcon;
    public final /* synthetic */ ImageView customIcon;
    public final /* synthetic */ LinearLayout customFragment;
    public final /* synthetic */ LinearLayout predefFragment;
    public final /* synthetic */ VCube cube;

    /**
     * The constructor only stores references; nothing is read until a click.
     */
    public /* synthetic */ CustomTabClickListener(LinearLayout holder, ScrollView scrollView, TextView customText, TextView preDefText, ImageView predefIcon, ImageView customIcon, LinearLayout customFragment, LinearLayout predefFragment, VCube cube) {
        this.holder = holder;
        this.scrollView = scrollView;
        this.customText = customText;
        this.preDefText = preDefText;
        this.predefIcon = predefIcon;
        this.customIcon = customIcon;
        this.customFragment = customFragment;
        this.predefFragment = predefFragment;
        this.cube = cube;
    }

    @Override
    public final void onClick(View view) {
        // These checks run before any animation starts, so a null holder, scroll view, fragment or
        // cube throws with nothing changed.
        Intrinsics.checkNotNullParameter(this.holder, "$ayHolderToAnimate");
        Intrinsics.checkNotNullParameter(this.scrollView, "$sv");
        Intrinsics.checkNotNullParameter(this.customFragment, "$custFragment");
        Intrinsics.checkNotNullParameter(this.predefFragment, "$preDefFragment");
        Intrinsics.checkNotNullParameter(this.cube, "this$0");
        // Each step of the animate() chain is null-checked. The chain sets an absolute x, not a
        // translation, so the end position does not depend on where the holder currently sits.
        ViewPropertyAnimator p15 = this.holder.animate();
        if (p15 != null) {
            // Moving x to minus the scroll view width puts the holder one full width left of the
            // origin; for example, a 1080 px wide scroll view gives x = -1080.
            ViewPropertyAnimator p1 = p15.x(-(float) this.scrollView.getWidth());
            if (p1 != null) {
                ViewPropertyAnimator p2 = p1.setDuration(200L);
                if (p2 != null) {
                    p2.start();
                }
            }
        }
        // Green marks the active tab and grey the inactive one; the icons swap in the same way.
        this.customText.setTextColor(Color.parseColor("#26ff58"));
        this.preDefText.setTextColor(Color.parseColor("#BABABA"));
        this.predefIcon.setImageResource(R.drawable.pred_d);
        this.customIcon.setImageResource(R.drawable.custom);
        // Both fragments shrink over 200 ms, the same time as the slide: custom to 0.96 and
        // predefined to 0.9.
        this.customFragment.animate().scaleX(0.96f).scaleY(0.96f).setDuration(200L).start();
        this.predefFragment.animate().scaleX(0.9f).scaleY(0.9f).setDuration(200L).start();
        // An interstitial is requested every time this tab is chosen.
        PremiumSetup.showInterstitial(this.cube);
    }
}
