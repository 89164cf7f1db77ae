package cytanex.cubex.ui;

import androidx.appcompat.app.AppCompatActivity;

public class VCube extends AppCompatActivity {
}
