package ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose measured height can be set by a pluggable HeightCalculator instead of the
 * parent's height spec.
 */
public final class CollapsibleFrameLayout extends FrameLayout {

    public int collapsiblePaddingBottom;
    public HeightCalculator heightCalculator;

    public CollapsibleFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public final int getCollapsiblePaddingBottom() {
        return collapsiblePaddingBottom;
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // With no calculator, the parent's height spec passes through unchanged. Otherwise the
        // calculated height is applied in EXACTLY mode, so the parent's limit is ignored.
        if (heightCalculator != null) {
            HeightCalculator calculator = heightCalculator;
            // The calculator decides the exact height of the layout
            i2 = MeasureSpec.makeMeasureSpec(calculator.calculateHeight(i, i2), 1073741824);
        }
        super.onMeasure(i, i2);
    }

    public final void setCollapsiblePaddingBottom(int i) {
        if (collapsiblePaddingBottom != i) {
            collapsiblePaddingBottom = i;
        }
    }

    public final void setHeightCalculator(HeightCalculator heightCalculator) {
        this.heightCalculator = heightCalculator;
    }

    public interface HeightCalculator {
        void onClose();

        int calculateHeight(int i, int i2);

        boolean onDragStart(float f, int i);

        void onSlide(float f, int i);
    }
}
