package cytanex.cubex.ui;

import android.view.View;
import com.zipoapps.permissions.MultiplePermissionsRequester;
import androidx.appcompat.app.AppCompatActivity;

public class PaletteSettings extends AppCompatActivity {

    public static int requestCode;
    public static int selectedIndex;
    public MultiplePermissionsRequester permissionsRequester;

    public void onPermissionsGranted() {
    }

    public void onItemClick(View view) {
    }

    public void onPlateClick(View view) {
    }
}
