package cytanex.cubex.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class CameraInput extends AppCompatActivity {
    public static int STATE;
    public String selectedColor;
    public View colorBar;
    public View colorPanel;

    public void updateColors() {
    }

    public static int sharedState;

    // Used by DialogDismissListener (shell part); the camera part fills it in.
    public boolean dialogOpen;
}
