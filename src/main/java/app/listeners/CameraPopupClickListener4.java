package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cytanex.cubex.ui.CameraInput;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that toggles the popup window of {@link CameraInput}.
 * When the popup is visible it hides it; otherwise it records the popup
 * source, animates the anchor view and shows the popup below it.
 *
 * <ul>
 *   <li>{@code which = 0} — source 20, anchored to the first popup anchor.</li>
 *   <li>otherwise — source 48, anchored to the second popup anchor.</li>
 * </ul>
 */
public final class CameraPopupClickListener4 implements View.OnClickListener {

    public final CameraInput owner;
    public final int which;

    public CameraPopupClickListener4(CameraInput owner, int which) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        CameraInput owner = this.owner;
        // Both branches differ only in the stored source value and the anchor view, so a change to
        // one usually belongs in the other.
        switch (which) {
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "this$0");

                PopupWindow popupWindow = owner.popup;
                Intrinsics.checkNotNull(popupWindow);
                // A click while the popup is showing only dismisses it, with no animation and no
                // change to popupSource.
                if (popupWindow.isShowing()) {
                    PopupWindow popupWindow2 = owner.popup;
                    Intrinsics.checkNotNull(popupWindow2);
                    popupWindow2.dismiss();
                } else {
                    // popupSource is written only when opening, so it still holds the previous
                    // value after a dismiss.
                    owner.selectedFacelet = 20;
                    View anchor = owner.firstPopupAnchor;
                    Intrinsics.checkNotNull(anchor);
                    anchor.startAnimation(owner.pressAnimation);
                    PopupWindow popupWindow3 = owner.popup;
                    Intrinsics.checkNotNull(popupWindow3);
                    ImageView imageView = owner.firstPopupAnchor;
                    int anchorOffset = util.SmallHelpers.widthPart(imageView, 2);
                    int xOffset = app.views.PopupXOffset.centred(owner.popup, 2, anchorOffset);
                    View view2 = owner.firstPopupAnchor;
                    Intrinsics.checkNotNull(view2);
                    // The height is read at click time; an anchor that has not been laid out yet
                    // reports 0.
                    int negativeHeight = -view2.getHeight();
                    popupWindow3.showAsDropDown(imageView, xOffset,
                            app.views.PopupYOffset.centred(owner.popup, negativeHeight, 2));
                }
                return;
            }
            // Every which other than 0 lands here, not only 1.
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");

                PopupWindow popupWindow4 = owner.popup;
                Intrinsics.checkNotNull(popupWindow4);
                if (popupWindow4.isShowing()) {
                    PopupWindow popupWindow5 = owner.popup;
                    Intrinsics.checkNotNull(popupWindow5);
                    popupWindow5.dismiss();
                } else {
                    // Same steps as case 0, with source 48 and the second anchor.
                    owner.selectedFacelet = 48;
                    View anchor2 = owner.secondPopupAnchor;
                    Intrinsics.checkNotNull(anchor2);
                    anchor2.startAnimation(owner.pressAnimation);
                    PopupWindow popupWindow6 = owner.popup;
                    Intrinsics.checkNotNull(popupWindow6);
                    ImageView imageView2 = owner.secondPopupAnchor;
                    int anchorOffset2 = util.SmallHelpers.widthPart(imageView2, 2);
                    int xOffset2 = app.views.PopupXOffset.centred(owner.popup, 2, anchorOffset2);
                    View view3 = owner.secondPopupAnchor;
                    Intrinsics.checkNotNull(view3);
                    int negativeHeight2 = -view3.getHeight();
                    popupWindow6.showAsDropDown(imageView2, xOffset2,
                            app.views.PopupYOffset.centred(owner.popup, negativeHeight2, 2));
                }
                return;
            }
        }
    }
}
