package cytanex.cubex.ui;

import androidx.appcompat.app.AppCompatActivity;

public class KociembaSolver extends AppCompatActivity {

    /** Plays a solution (a move string) on the web cube. */
    public void solve(String moves) {
    }
}
