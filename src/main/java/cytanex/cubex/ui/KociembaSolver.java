package cytanex.cubex.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import cytanex.cubex.utils.gifimageview.GifImageView;

import androidx.appcompat.app.AppCompatActivity;

public class KociembaSolver extends AppCompatActivity {
    public static boolean ready;
    public static boolean solveRequested;
    public GifImageView loadingGif;
    public boolean stopped;
    public TextView statusText;
    public LinearLayout statusLayout;
    public LinearLayout solutionLayout;

    public static boolean FLAG;

    public void handleSelection(String solution) {
    }
}
