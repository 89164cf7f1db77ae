/*
 * A FrameLayout whose measured height can be fixed by a pluggable HeightCalculator. When one is
 * set, onMeasure replaces the parent's height spec with an EXACTLY spec of the calculated size
 * before the normal measuring runs. Without a calculator it measures like a plain FrameLayout.
 */
package ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class CollapsibleFrameLayout extends FrameLayout {

    /**
     * Only stored and returned; changing it does not trigger a new layout or measure pass.
     */
    public int collapsiblePaddingBottom;
    public HeightCalculator heightCalculator;

    public CollapsibleFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public final int getCollapsiblePaddingBottom() {
        return collapsiblePaddingBottom;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, a calculator returning 400 makes the layout exactly 400 pixels tall,
        // whatever the parent allowed.
        if (heightCalculator != null) {
            // The calculator decides the exact height of the layout
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    heightCalculator.calculateHeight(widthMeasureSpec, heightMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void setCollapsiblePaddingBottom(int padding) {
        if (collapsiblePaddingBottom != padding) {
            collapsiblePaddingBottom = padding;
        }
    }

    /**
     * Takes effect on the next measure pass, and setting it does not request one.
     */
    public final void setHeightCalculator(HeightCalculator heightCalculator) {
        this.heightCalculator = heightCalculator;
    }

    /**
     * Within this class, only calculateHeight is ever called.
     */
    public interface HeightCalculator {
        void onClose();

        int calculateHeight(int widthMeasureSpec, int heightMeasureSpec);

        boolean onDragStart(float f, int i);

        void onSlide(float f, int i);
    }
}
