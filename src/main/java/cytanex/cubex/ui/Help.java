package cytanex.cubex.ui;

import androidx.appcompat.app.AppCompatActivity;

public class Help extends AppCompatActivity {

    /** Taps counted on the help's hidden titles. */
    public int firstTapCount, secondTapCount;
}
