package errorview;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import cytanex.cubex.ui.PreDefinedPatterns;

/**
 * Shared click handler; the target's type must match the kind, or the click throws
 * ClassCastException.
 */
public final class ErrorBadgeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ErrorBadgeClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ErrorOverlay errorOverlay = (ErrorOverlay) obj;
                Intrinsics.checkNotNullParameter(errorOverlay, "this$0");
                ErrorModel errorModel = errorOverlay.model;
                // The view is not switched here. A new state goes through the model, passing true
                // where ClearErrorsAction passes false, and the overlay's state listener swaps the
                // badge for the panel.
                errorModel.setState(ErrorViewState.copy(errorModel.state, true, 0, 0, (String) null, (String) null, 30));
                return;
            default:
                PreDefinedPatterns preDefinedPatterns = (PreDefinedPatterns) obj;
                int i2 = PreDefinedPatterns.selectedIndex;
                // Any kind other than 0 goes to the pattern screen's item handler.
                preDefinedPatterns.ItemLayout_Click(view);
                return;
        }
    }
}
