package cytanex.cubex.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class PreDefinedPatterns extends AppCompatActivity {

    /** The state the pattern list starts from. */
    public String currentState;

    /** Long press on a pattern. */
    public void onPatternLongClick(View view) {
    }

    public static int selectedIndex;

    public void selectPreDef(View view) {
    }

    public void selectCust(View view) {
    }

    public void ItemLayout_Click(View view) {
    }

    public void patternClick(View view) {
    }
}
