package cytanex.cubex.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class SolveHistory extends AppCompatActivity {

    /** The row whose moves the menu copies. */
    public View movesView;

    /** Puts a text on the clipboard under a label. */
    public void copyText(String label, String text) {
    }
}
