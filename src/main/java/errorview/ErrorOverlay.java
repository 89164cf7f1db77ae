/*
 * Shows an ErrorModel's state inside a root ViewGroup, either as a full-size details panel or as a
 * small counter badge. A listener registered on the model rebuilds or updates those views on every
 * setState, and the constructor calls it once with the current state so the views are in place
 * before any change. The panel's clear and save actions hold this overlay and so act on the same
 * model. close detaches the listener and removes the attached views.
 */
package errorview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import events.Subscription;

import fe.v_2;

import strings.TextConcat;

import units.DpConverter;

import widgets.ContainerLayout;

public final class ErrorOverlay implements Subscription {
    public final ErrorModel model;
    public final ErrorModelSubscription subscription;
    public final ViewGroup root;
    /**
     * Container holding the badge text as its first child; null while no badge is shown.
     */
    public ContainerLayout badgeView;
    /**
     * Null unless the details panel is shown.
     */
    public ErrorPanelView panelView;
    /**
     * Last state drawn; null before the first listener call, which forces a full rebuild.
     */
    public ErrorViewState state;

    public ErrorOverlay(ViewGroup viewGroup, ErrorModel errorModel) {
        se.l_2.f(viewGroup, "root");
        se.l_2.f(errorModel, "errorModel");
        this.root = viewGroup;
        this.model = errorModel;

        // Switches between the details panel and the counter badge whenever the model state changes.
        final class StateListener extends se.m_2 implements re.l_2 {
            public StateListener() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                ErrorViewState newState = (ErrorViewState) obj;
                se.l_2.f(newState, "m");
                ErrorOverlay overlay = ErrorOverlay.this;
                ErrorViewState previousState = overlay.state;
                boolean showDetails = newState.showDetails;
                ViewGroup rootView = overlay.root;
                AppCompatTextView counterView = null;
                // When the mode flips between details and badge, both views are removed so the
                // other mode starts fresh; otherwise existing views are reused and only updated.
                if (previousState == null || previousState.showDetails != showDetails) {
                    ContainerLayout oldBadge = overlay.badgeView;
                    if (oldBadge != null) {
                        rootView.removeView(oldBadge);
                    }
                    overlay.badgeView = null;
                    ErrorPanelView oldPanel = overlay.panelView;
                    if (oldPanel != null) {
                        rootView.removeView(oldPanel);
                    }
                    overlay.panelView = null;
                }
                int warningCount = newState.warningCount;
                int errorCount = newState.errorCount;
                if (showDetails) {
                    if (overlay.panelView == null) {
                        Context context = rootView.getContext();
                        se.l_2.e(context, "root.context");
                        ClearErrorsAction clearAction = new ClearErrorsAction(overlay);
                        SaveErrorsAction saveAction = new SaveErrorsAction(overlay);
                        ErrorPanelView newPanel = new ErrorPanelView(context, clearAction, saveAction);
                        // -1 is MATCH_PARENT on both sides, so the panel covers the root.
                        rootView.addView(newPanel, new ViewGroup.LayoutParams(-1, -1));
                        overlay.panelView = newPanel;
                    }
                    ErrorPanelView detailsPanel = overlay.panelView;
                    if (detailsPanel != null) {
                        String text = newState.warningDetails;
                        String errorText = newState.errorDetails;
                        // With 2 errors and 3 warnings the panel shows error text, a blank line,
                        // then warning text; with no warnings only error text; with warnings but
                        // no errors only warning text.
                        if (errorCount > 0 && warningCount > 0) {
                            text = TextConcat.concat(errorText, "\n\n", text);
                        } else if (warningCount <= 0) {
                            text = errorText;
                        }
                        se.l_2.f(text, "value");
                        detailsPanel.messageView.setText(text);
                    }
                } else {
                    // An empty counter text means nothing to show, so the badge is removed rather
                    // than drawn empty.
                    int length = newState.counterText().length();
                    int background = cytanex.cubex.R.drawable.error_counter_background;
                    if (length > 0) {
                        if (overlay.badgeView == null) {
                            Context context = rootView.getContext();
                            AppCompatTextView badgeText = new AppCompatTextView(context, null);
                            badgeText.setBackgroundResource(cytanex.cubex.R.drawable.error_counter_background);
                            badgeText.setTextSize(12.0F);
                            // Opaque black text, centred, at 12sp.
                            badgeText.setTextColor(-16777216);
                            badgeText.setGravity(17);
                            badgeText.setElevation(badgeText.getResources()
                                    .getDimension(cytanex.cubex.R.dimen.div_shadow_elevation));
                            badgeText.setOnClickListener(new ErrorBadgeClickListener(overlay, 0));
                            // A 24 dp square badge with 8 dp margins on all sides, placed in a
                            // container that fills the root.
                            int badgeSize = DpConverter.dpToPx(24);
                            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(badgeSize, badgeSize);
                            int margin = DpConverter.dpToPx(8);
                            params.topMargin = margin;
                            params.leftMargin = margin;
                            params.rightMargin = margin;
                            params.bottomMargin = margin;
                            Object shared = ContainerLayout.shared;
                            Context containerContext = rootView.getContext();
                            se.l_2.e(containerContext, "root.context");
                            ContainerLayout badgeContainer = new ContainerLayout(containerContext, null, 0);
                            badgeContainer.addView(badgeText, params);
                            rootView.addView(badgeContainer, -1, -1);
                            overlay.badgeView = badgeContainer;
                        }
                    } else {
                        ContainerLayout oldBadge = overlay.badgeView;
                        if (oldBadge != null) {
                            rootView.removeView(oldBadge);
                        }
                        overlay.badgeView = null;
                    }
                    // The text view is looked up again from the container so both a new and a
                    // reused badge get the text and colour below.
                    ViewGroup badgeGroup = overlay.badgeView;
                    View child;
                    if (badgeGroup == null) {
                        child = null;
                    } else {
                        child = badgeGroup.getChildAt(0);
                    }
                    if (child instanceof AppCompatTextView) {
                        counterView = (AppCompatTextView) child;
                    }
                    if (counterView != null) {
                        counterView.setText(newState.counterText());
                        // Both counts positive picks the combined drawable, only warnings picks
                        // the warning one, otherwise the error drawable set above stays.
                        if (warningCount > 0 && errorCount > 0) {
                            background = cytanex.cubex.R.drawable.warning_error_counter_background;
                        } else if (warningCount > 0) {
                            background = cytanex.cubex.R.drawable.warning_counter_background;
                        }
                        counterView.setBackgroundResource(background);
                    }
                }
                // Saved last so the next call can compare showDetails with it.
                overlay.state = newState;
                return v_2.a;
            }
        }

        StateListener stateListener = new StateListener();
        errorModel.observers.add(stateListener);
        // Drawing once here makes the overlay reflect state set before it existed.
        stateListener.invoke(errorModel.state);
        this.subscription = new ErrorModelSubscription(errorModel, stateListener);
    }

    @Override
    public final void close() {
        // Detaching first stops later state changes from re-adding the views removed next.
        this.subscription.close();
        ContainerLayout badge = this.badgeView;
        ViewGroup rootView = this.root;
        rootView.removeView(badge);
        rootView.removeView(this.panelView);
    }
}
