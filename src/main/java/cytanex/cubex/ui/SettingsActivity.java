package cytanex.cubex.ui;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

public class SettingsActivity extends AppCompatActivity {

    /** The quick-switch toggle of the settings screen. */
    public CompoundButton quickSwitch;
}
