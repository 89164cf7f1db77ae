package cytanex.cubex.ui;

import androidx.appcompat.app.AppCompatActivity;

public class CubeTimer extends AppCompatActivity {

    public static int STATE;
}
