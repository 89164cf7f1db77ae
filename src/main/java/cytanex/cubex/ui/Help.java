package cytanex.cubex.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cytanex.cubex.R;

/**
 * Plain help, one section at a time. The extra "Line" names the section it opens at; the three
 * buttons at the bottom open the camera, manual and solver sections.
 */
public class Help extends AppCompatActivity {
    /** The page of the getting-started pager, 0 to 2. */
    public static int currentPage;
    public static int sharedState;
    public TextView pageCounter;
    /** How far the pager slides for one page, in pixels. */
    public float pageWidth;
    public int firstTapCount, secondTapCount;
    private TextView title, text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);
        title = findViewById(R.id.HelpTitle);
        text = findViewById(R.id.HelpText);
        showSection(getIntent().getStringExtra("Line"));
    }

    public void showSection(String name) {
        int titleId, textId;
        switch (name) {
            case "camera":
                titleId = R.string.help_camera_title;
                textId = R.string.help_camera;
                break;
            case "manual":
                titleId = R.string.help_manual_title;
                textId = R.string.help_manual;
                break;
            case "solver":
                titleId = R.string.help_solver_title;
                textId = R.string.help_solver;
                break;
            case "solvers":
                titleId = R.string.help_solvers_title;
                textId = R.string.help_solvers;
                break;
            case "notations":
                titleId = R.string.help_notations_title;
                textId = R.string.help_notations;
                break;
            case "vcube":
                titleId = R.string.help_vcube_title;
                textId = R.string.help_vcube;
                break;
            case "timer":
                titleId = R.string.help_timer_title;
                textId = R.string.help_timer;
                break;
            case "timer-finger":
                titleId = R.string.help_timer_finger_title;
                textId = R.string.help_timer_finger;
                break;
            default:
                titleId = R.string.help_start_title;
                textId = R.string.help_start;
                break;
        }
        title.setText(titleId);
        text.setText(textId);
    }
}
