package cytanex.cubex.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class SolveUI extends AppCompatActivity {
    public static int classInit;
    public View animatedView;

    public static class UiRunnable {
        public SolveUI outer;
    }
}
