/*
 * One-shot layout listener: on the first global layout it removes itself, installs a
 * WindowInsetsAction as the insets listener of the activity's g view, and asks that view to apply
 * insets again so the new listener runs.
 */
package app.relaunch;

import android.view.View;
import android.view.ViewTreeObserver;

import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

public final class LayoutInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final RelaunchPremiumActivity activity;

    public LayoutInsetsListener(View view, RelaunchPremiumActivity relaunchPremiumActivity) {
        this.view = view;
        this.activity = relaunchPremiumActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Removing itself first keeps later layout passes from installing the insets listener
        // again.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        View buttonClose = this.activity.g;
        buttonClose.setOnApplyWindowInsetsListener(new WindowInsetsAction(this.activity));
        View buttonClose2 = this.activity.g;
        buttonClose2.requestApplyInsets();
    }
}
