package cytanex.cubex.ui;

import android.view.View;
import android.widget.ImageView;
import java.util.Timer;
import androidx.appcompat.app.AppCompatActivity;

public class VCube extends AppCompatActivity {

    public ImageView playButton;
    public boolean playing;
    public Timer playTimer;
    public View firstControl;
    public View secondControl;
    public View thirdControl;

    public void onPlaybackStopped() {
    }

    public void onButtonClick() {
    }

    public void customPatternClick(View view) {
    }
}
