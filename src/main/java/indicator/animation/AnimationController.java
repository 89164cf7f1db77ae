/*
 * Contract for indicator item animations: setters store size, offset and progress, computeRect
 * turns them into a RectF, and getters report shape values.
 */
package indicator.animation;

import android.graphics.RectF;

import indicator.WormValue;

public interface AnimationController {

    RectF computeRect(float left, float top);

    int getCount(int index);
    float getRadius(int index);
    int getIndex(int index);

    void onSelect(int index);
    void onDeselect(int index);

    void setSize(float size);
    void setOffset(float offset, int index);
    void setProgress(float progress);

    WormValue getValue(int index);
}
