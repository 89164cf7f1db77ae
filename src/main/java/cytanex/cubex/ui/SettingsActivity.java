package cytanex.cubex.ui;

import android.widget.TextView;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

public class SettingsActivity extends AppCompatActivity {

    /** The saved-pattern count, which the pattern screens update when they save or delete one. */
    public static TextView savedPatternsText;
    /** The quick-switch toggle of the settings screen. */
    public CompoundButton quickSwitch;
}
