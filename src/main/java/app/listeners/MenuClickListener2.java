/*
 * Click handler for three cases chosen by type. 0 builds the calpop popup menu on CameraInput, 1
 * toggles the shared colour popup over the red bottom sticker, and any other value hands
 * SolveHistory's moves text to copyText. Cases 0 and 1 cast the activity to CameraInput and the
 * last casts it to SolveHistory, so type and activity must agree.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import cytanex.cubex.R;
import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.SolveHistory;

import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener2 implements View.OnClickListener {

    public final int type;
    public final AppCompatActivity activity;

    public MenuClickListener2(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                CameraInput cameraInput = (CameraInput) activity;
                Intrinsics.checkNotNullParameter(cameraInput, "this$0");
                PopupMenu popupMenu = new PopupMenu(cameraInput, cameraInput.menuAnchor);
                popupMenu.getMenuInflater().inflate(R.menu.calpop, popupMenu.getMenu());
                // The calibration entry is dropped once calibration is finished or under way.
                if (cameraInput.calibrated || cameraInput.calibrating) {
                    popupMenu.getMenu().removeItem(R.id.CalibrateLaunch);
                }
                popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(cameraInput, 0));
                // panelX stays null when faceMarker is unset, and then no item is disabled.
                Float panelX = null;
                View panel = cameraInput.faceMarker;
                if (panel != null) {
                    panelX = panel.getX();
                }
                // With the panel at x = 0 one entry is disabled; its index shifts when the calibration entry was removed
                if (panelX != null && panelX.floatValue() == 0.0f) {
                    (!cameraInput.calibrating && !cameraInput.calibrated ? popupMenu.getMenu().getItem(3) : popupMenu.getMenu().getItem(2)).setEnabled(false);
                }
                popupMenu.show();
                return;
            }
            case 1: {
                CameraInput cameraInput = (CameraInput) activity;
                Intrinsics.checkNotNullParameter(cameraInput, "this$0");
                PopupWindow popupWindow = cameraInput.colorPopup;
                Intrinsics.checkNotNull(popupWindow);
                // A tap while the popup is showing only closes it, so repeated taps toggle it.
                if (popupWindow.isShowing()) {
                    PopupWindow popupToClose = cameraInput.colorPopup;
                    Intrinsics.checkNotNull(popupToClose);
                    popupToClose.dismiss();
                } else {
                    // selectedFacelet and the anchor view must name the same sticker. Change both
                    // together.
                    cameraInput.selectedFacelet = 35;
                    View sticker = cameraInput.redBottomSticker;
                    Intrinsics.checkNotNull(sticker);
                    sticker.startAnimation(cameraInput.tapAnimation);
                    PopupWindow popupToShow = cameraInput.colorPopup;
                    Intrinsics.checkNotNull(popupToShow);
                    ImageView anchor = cameraInput.redBottomSticker;
                    // The x offset is derived from the anchor's width and the y offset from its
                    // negated height, both through the helpers with a divisor of 2.
                    int halfWidth = util.SmallHelpers.widthPart(anchor, 2);
                    int offsetX = app.views.PopupXOffset.centred(cameraInput.colorPopup, 2, halfWidth);
                    View anchorView = cameraInput.redBottomSticker;
                    Intrinsics.checkNotNull(anchorView);
                    // getHeight is 0 before the sticker has been laid out, so the y offset input
                    // is then 0.
                    int negatedHeight = -anchorView.getHeight();
                    popupToShow.showAsDropDown(anchor, offsetX, app.views.PopupYOffset.centred(cameraInput.colorPopup, negatedHeight, 2));
                }
                return;
            }
            default: {
                SolveHistory history = (SolveHistory) activity;
                // Passes the label "moves" and the movesView content description to copyText.
                history.copyText("moves", history.movesView.getContentDescription().toString());
                return;
            }
        }
    }
}
