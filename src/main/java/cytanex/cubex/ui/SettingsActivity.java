package cytanex.cubex.ui;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SettingsActivity extends AppCompatActivity {

    /** The count of saved patterns on the settings screen, while it is open. */
    public static TextView savedCountText;
}
