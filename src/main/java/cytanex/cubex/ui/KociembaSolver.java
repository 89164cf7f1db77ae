package cytanex.cubex.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import cytanex.cubex.utils.gifimageview.GifImageView;

import androidx.appcompat.app.AppCompatActivity;

public class KociembaSolver extends AppCompatActivity {

    /** Plays a solution (a move string) on the web cube. */
    public void solve(String moves) {
    }
    public static boolean ready;
    public static boolean solveRequested;
    public GifImageView loadingGif;
    public boolean stopped;
    public TextView statusText;
    public LinearLayout statusLayout;
    public LinearLayout solutionLayout;
    public static boolean searchActive;
}
