package cytanex.cubex.ui;

import android.widget.TextView;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

public class SettingsActivity extends AppCompatActivity {

    /** The count of saved patterns on the settings screen, while it is open. */
    public static TextView savedCountText;
    /** The quick-switch toggle of the settings screen. */
    public CompoundButton quickSwitch;
}
