package cytanex.cubex.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cytanex.cubex.R;

/** The home screen: a button for each screen that nothing else opens. */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        open(R.id.ManualButton, ManualInput.class);
        open(R.id.TimerButton, CubeTimer.class);
        open(R.id.AboutButton, AboutActivity.class);
        open(R.id.TreatsButton, BillingActivity.class);
        findViewById(R.id.HelpButton).setOnClickListener(v -> startActivity(new Intent(this, Help.class).putExtra("Line", "start")));
        open(R.id.SettingsButton, SettingsActivity.class);
        open(R.id.VCubeButton, VCube.class);
    }

    private void open(int button, Class<?> activity) {
        findViewById(button).setOnClickListener(v -> startActivity(new Intent(this, activity)));
    }
}
