package cytanex.cubex.ui;

import androidx.appcompat.app.AppCompatActivity;

public class CameraInput extends AppCompatActivity {

    // Used by DialogDismissListener (shell part); the camera part fills them in.
    public static int STATE;
    public boolean dialogOpen;
}
