package cytanex.cubex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class VCube extends AppCompatActivity {
    public TextView playButton;
    public TextView resetButton;
    public TextView nextButton;
    public View stopButton;

    public static void applyMode(VCube cube, int mode) {
    }
}
