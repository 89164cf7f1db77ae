package cytanex.cubex.ui;

import androidx.appcompat.app.AppCompatActivity;

public class CameraInput extends AppCompatActivity {

    public static int sharedState;
}
