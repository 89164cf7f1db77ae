package cytanex.cubex.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class VCube extends AppCompatActivity {
    public static int classInit;
    public boolean advPending;
    public boolean friendPending;

    public static void applyMode(VCube vCube, int mode) {
    }

    public int moveCount;
    public TextView minutesText;
    public TextView secondsText;
    public TextView tenthsText;
    public TextView playButton;
    public TextView resetButton;
    public TextView nextButton;
    public View stopButton;
}
