/*
 * Opens or closes CameraInput's shared colorPopup from one of two facelet views. The listener
 * keeps no state of its own beyond the owner and a branch selector. Everything it changes lives on
 * CameraInput: selectedFacelet, the tapAnimation on the anchor and the popup's visibility. Because
 * the popup field is shared, a tap here closes the popup whichever facelet opened it.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cytanex.cubex.ui.CameraInput;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that toggles the popup window of {@link CameraInput}.
 * When the popup is visible it hides it; otherwise it records the selected
 * facelet, animates the anchor view and shows the popup below it.
 *
 * <ul>
 *   <li>{@code which = 0} — facelet 20, anchored to the first popup anchor.</li>
 *   <li>otherwise — facelet 48, anchored to the second popup anchor.</li>
 * </ul>
 */
public final class BlueTopPopupListener implements View.OnClickListener {

    /**
     * Activity that owns the popup, the sticker views and selectedFacelet; each click reads these
     * fields afresh.
     */
    public final CameraInput owner;
    /**
     * Fixed at construction, so one instance always serves the same facelet.
     */
    public final int which;

    public BlueTopPopupListener(CameraInput owner, int which) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        CameraInput owner = this.owner;
        // Both branches differ only in the stored facelet number and the anchor view, so a change to
        // one usually belongs in the other.
        switch (which) {
            case 0: {
                // Throws if owner is null, so a listener built without an activity fails on its
                // first click.
                Intrinsics.checkNotNullParameter(owner, "this$0");

                PopupWindow popupWindow = owner.colorPopup;
                // colorPopup must exist before any click; a null popup throws here rather than in
                // isShowing.
                Intrinsics.checkNotNull(popupWindow);
                // A click while the popup is showing only dismisses it, with no animation and no
                // change to selectedFacelet.
                if (popupWindow.isShowing()) {
                    PopupWindow popupWindow2 = owner.colorPopup;
                    Intrinsics.checkNotNull(popupWindow2);
                    popupWindow2.dismiss();
                } else {
                    // selectedFacelet is written only when opening, so it still holds the previous
                    // value after a dismiss.
                    owner.selectedFacelet = 20;
                    View anchor = owner.blueTopSticker;
                    Intrinsics.checkNotNull(anchor);
                    // The shared tapAnimation plays on the tapped facelet each time the popup
                    // opens, never on a dismiss.
                    anchor.startAnimation(owner.tapAnimation);
                    PopupWindow popupWindow3 = owner.colorPopup;
                    Intrinsics.checkNotNull(popupWindow3);
                    ImageView imageView = owner.blueTopSticker;
                    // anchorOffset and xOffset come from the anchor's width and the popup, so the
                    // horizontal position follows the facelet's size at click time.
                    int anchorOffset = util.SmallHelpers.widthPart(imageView, 2);
                    int xOffset = app.views.PopupXOffset.centred(owner.colorPopup, 2, anchorOffset);
                    View view2 = owner.blueTopSticker;
                    Intrinsics.checkNotNull(view2);
                    // The height is read at click time; an anchor that has not been laid out yet
                    // reports 0.
                    int negativeHeight = -view2.getHeight();
                    // showAsDropDown positions from the anchor's bottom edge, so the negated
                    // height lifts the popup to the anchor's top before PopupYOffset adjusts it
                    // further.
                    popupWindow3.showAsDropDown(imageView, xOffset,
                            app.views.PopupYOffset.centred(owner.colorPopup, negativeHeight, 2));
                }
                // Returning here keeps case 0 from running the default branch.
                return;
            }
            // Every which other than 0 lands here, not only 1.
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");

                PopupWindow popupWindow4 = owner.colorPopup;
                Intrinsics.checkNotNull(popupWindow4);
                if (popupWindow4.isShowing()) {
                    PopupWindow popupWindow5 = owner.colorPopup;
                    Intrinsics.checkNotNull(popupWindow5);
                    popupWindow5.dismiss();
                } else {
                    // Same steps as case 0, with facelet 48 and the second anchor.
                    owner.selectedFacelet = 48;
                    // whiteTopRightSticker is used for the animation, both offsets and the anchor,
                    // so all of these must stay the same view.
                    View anchor2 = owner.whiteTopRightSticker;
                    Intrinsics.checkNotNull(anchor2);
                    anchor2.startAnimation(owner.tapAnimation);
                    PopupWindow popupWindow6 = owner.colorPopup;
                    Intrinsics.checkNotNull(popupWindow6);
                    ImageView imageView2 = owner.whiteTopRightSticker;
                    int anchorOffset2 = util.SmallHelpers.widthPart(imageView2, 2);
                    int xOffset2 = app.views.PopupXOffset.centred(owner.colorPopup, 2, anchorOffset2);
                    View view3 = owner.whiteTopRightSticker;
                    Intrinsics.checkNotNull(view3);
                    int negativeHeight2 = -view3.getHeight();
                    popupWindow6.showAsDropDown(imageView2, xOffset2,
                            app.views.PopupYOffset.centred(owner.colorPopup, negativeHeight2, 2));
                }
                return;
            }
        }
    }
}
