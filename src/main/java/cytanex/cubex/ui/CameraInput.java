package cytanex.cubex.ui;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

public class CameraInput extends AppCompatActivity {
    public static int STATE;
    public String selectedColor;
    public View colorBar;
    public View colorPanel;

    public void updateColors() {
    }
    public PopupWindow colorPopup;
    public Animation clickAnimation;
    public int selectedFacelet;
    public int selectedSticker;
    public ImageView facelet6;
    public ImageView facelet33;
    public ImageView sticker26;
    public ImageView sticker53;

    public void onActionClick() {
    }

    public void onCaptureClick() {
    }
}
