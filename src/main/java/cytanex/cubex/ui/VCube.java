package cytanex.cubex.ui;

import android.widget.TextView;

import android.view.View;
import android.widget.ImageView;
import java.util.Timer;
import android.app.Dialog;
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
    public ImageView playButton;
    public boolean playing;
    public Timer playTimer;
    public View firstControl;
    public View secondControl;
    public View thirdControl;

    public void onPlaybackStopped() {
    }

    public void onButtonClick() {
    }

    public void customPatternClick(View view) {
    }

    public static int requestCode;
    public View topView;
    public View middleView;
    public View cubeView;
    public View firstRow;
    public View secondRow;
    public View thirdRow;
    public View bottomView;
    public Integer cubeWidth;
    public int cubeHeight;
    public int totalHeight;

    /** The pattern chooser while it is open. */
    public Dialog patternDialog;

    /** Shows a pattern (a 54-letter state) on the cube. */
    public void applyPattern(String state) {
    }
}
