package cytanex.cubex.ui;

import androidx.appcompat.app.AppCompatActivity;

public class VCube extends AppCompatActivity {
    public static int classInit;
    public boolean advPending;
    public boolean friendPending;

    public static void applyMode(VCube vCube, int mode) {
    }
}
