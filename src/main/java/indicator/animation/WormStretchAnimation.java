/*
 * Computes the bounds of a stretching indicator item from stored size, offset and progress, and
 * reports shape values from the style. Its setters and getters match the worm animation; only
 * computeRect differs, doubling the progress-scaled terms and shifting the left edge's offset by
 * 0.5.
 */
package indicator.animation;

import android.graphics.RectF;

import androidx.camera.core.impl.c0_2;

import indicator.IndicatorShape;
import indicator.StyleParams;
import indicator.WormValue;

public final class WormStretchAnimation implements AnimationController {

    public final StyleParams styleParams;

    public final RectF rect;

    public float size;
    public float offset;
    public float progress;

    public WormStretchAnimation(final StyleParams styleParams) {
        this.styleParams = styleParams;
        this.rect = new RectF();
    }

    @Override
    public final RectF computeRect(float left, float top) {
        float width;
        // A size of exactly 0 falls back to the item style's width.
        width = this.size == 0.0F ? this.styleParams.itemStyle.getSize().getWidth() : this.size;
        this.rect.top = top - (this.styleParams.itemStyle.getSize().getHeight() / 2.0F);
        // The right edge's helper gets offset times progress, doubled: offset 0.75 with progress 1
        // passes 1.5.
        this.rect.right = c0_2.d(this.offset * this.progress * 2.0F, this.progress) + left + width / 2.0F;
        this.rect.bottom = (this.styleParams.itemStyle.getSize().getHeight() / 2.0F) + top;
        // The left edge uses offset less 0.5, doubled: offset 0.75 with progress 1 passes 0.5, and
        // offset 0.5 passes 0 whatever the progress.
        this.rect.left = c0_2.c((this.offset - 0.5F) * this.progress * 2.0F, 0.0F) + left - width / 2.0F;
        // The rect field is reused, so a caller holding an earlier result sees it change.
        return this.rect;
    }

    @Override
    public final WormValue getValue(final int index) {
        return this.styleParams.shape.getValue();
    }

    @Override
    public final void setOffset(float offset, int index) {
        this.offset = offset;
    }

    @Override
    public final void onDeselect(int index) {
    }

    @Override
    public final int getCount(int index) {
        return this.styleParams.shape.getCount();
    }

    @Override
    public final float getRadius(int index) {
        IndicatorShape shape = this.styleParams.shape;
        return shape instanceof IndicatorShape.Rounded ? ((IndicatorShape.Rounded) shape).radius : 0.0F;
    }

    @Override
    public final void setSize(float size) {
        this.size = size;
    }

    @Override
    public final void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * Selecting and deselecting have no effect here.
     */
    @Override
    public final void onSelect(int index) {
    }

    @Override
    public final int getIndex(int index) {
        IndicatorShape shape = this.styleParams.shape;
        // A shape that is not Rounded gives index 0.
        return shape instanceof IndicatorShape.Rounded ? ((IndicatorShape.Rounded) shape).index : 0;
    }
}
