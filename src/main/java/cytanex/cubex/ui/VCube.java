package cytanex.cubex.ui;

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
}
