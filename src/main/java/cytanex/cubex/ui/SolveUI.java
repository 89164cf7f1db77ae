package cytanex.cubex.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import app.cubex.input.PatternUtils;

public class SolveUI extends AppCompatActivity {
    public ImageView resetArrow;
    public ImageView nextArrow;
    public boolean playing;
    public PatternUtils.AnimationFlagListener slideListener;
    public TextView statusText;
    public TextView stepText;
    public TextView percentText;
    public ProgressBar progressBar;
    public int step;
    public int totalSteps;
    public String currentMove;
    public String[] moves;
    public WebView cubeView;
    public List<TextView> moveLabels;
    public View moveStrip;
    public View moveSlot;

    public void resetSolve() {
    }

    public void pausePlayback() {
    }

    public String toTwistMove(String move) {
        return move;
    }

    public void showMove(String move) {
    }

    public static int classInit;
    public View animatedView;

    public static class UiRunnable {
        public SolveUI outer;
    }
}
