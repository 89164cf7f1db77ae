package cytanex.cubex.ui;

import androidx.appcompat.app.AppCompatActivity;

public class KociembaSolver extends AppCompatActivity {

    public static boolean FLAG;

    public void handleSelection(String solution) {
    }
}
