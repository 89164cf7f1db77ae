/*
 * Click listener that sends every click to the saved-pattern handler of a PreDefinedPatterns
 * target, whatever kind it was built with; a target of any other type fails the cast when clicked.
 */
package errorview;

import android.view.View;

import cytanex.cubex.ui.PreDefinedPatterns;

public final class ErrorBadgeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ErrorBadgeClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                PreDefinedPatterns preDefinedPatterns = (PreDefinedPatterns) target;
                // Every kind goes to the pattern screen's item handler.
                preDefinedPatterns.onSavedPatternClick(view);
                return;
        }
    }
}
