package errorview;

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
            default:
                PreDefinedPatterns preDefinedPatterns = (PreDefinedPatterns) obj;
                int i2 = PreDefinedPatterns.selectedIndex;
                // Every kind goes to the pattern screen's item handler.
                preDefinedPatterns.onSavedPatternClick(view);
                return;
        }
    }
}
