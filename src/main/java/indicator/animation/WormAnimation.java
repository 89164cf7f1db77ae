/*
 * Computes the bounds of a moving indicator item from a size, an offset and a progress value
 * stored by the setters, and reports index, radius, count and value from the style's shape.
 * computeRect reads only those stored fields, so the setters must run first for a frame to use new
 * values; the position arguments are ignored throughout.
 */
package indicator.animation;

import android.graphics.RectF;

import androidx.camera.core.impl.c0_2;

import indicator.IndicatorShape;
import indicator.StyleParams;
import indicator.WormValue;

public final class WormAnimation implements AnimationController {

    public final StyleParams styleParams;
    public final RectF rect;
    public float progress;
    public float size;
    public float offset;

    public WormAnimation(final StyleParams styleParams) {
        this.styleParams = styleParams;
        this.rect = new RectF();
    }

    @Override
    public final WormValue getValue(final int position) {
        return this.styleParams.shape.getValue();
    }

    @Override
    public final void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public final RectF computeRect(float left, float top) {
        // A size of exactly 0 means none was set, so the item style's width is used instead.
        float w = (this.size == 0.0F) ? this.styleParams.itemStyle.getSize().getWidth() : this.size;
        // Each horizontal edge sits half the width from left, moved by a c0_2 helper applied to
        // progress times offset; vertically the rect is centred on top using the item style's
        // height.
        this.rect.left = left + (c0_2.c(this.progress * this.offset, 0.0F)) - (w / 2.0F);
        this.rect.top = top - (this.styleParams.itemStyle.getSize().getHeight() / 2.0F);
        this.rect.right = left + (c0_2.d(this.offset * this.progress, this.progress)) + (w / 2.0F);
        this.rect.bottom = top + (this.styleParams.itemStyle.getSize().getHeight() / 2.0F);
        // The same RectF field is returned on every call, so each call overwrites the previous
        // result.
        return this.rect;
    }

    @Override
    public final void setOffset(float offset, int position) {
        this.offset = offset;
    }

    /**
     * Selecting and deselecting have no effect on this animation.
     */
    @Override
    public final void onSelect(int position) {

    }

    @Override
    public final int getIndex(int position) {
        IndicatorShape shape = this.styleParams.shape;
        // Only a Rounded shape supplies an index; any other shape gives 0, just as getRadius gives
        // 0.0.
        return shape instanceof IndicatorShape.Rounded ? ((IndicatorShape.Rounded) shape).index : 0;
    }

    @Override
    public final float getRadius(int position) {
        IndicatorShape shape = this.styleParams.shape;
        return shape instanceof IndicatorShape.Rounded ? ((IndicatorShape.Rounded) shape).radius : 0.0F;
    }

    @Override
    public final void onDeselect(int position) {

    }

    @Override
    public final int getCount(int position) {
        return this.styleParams.shape.getCount();
    }

    @Override
    public final void setSize(float size) {
        this.size = size;
    }

}
