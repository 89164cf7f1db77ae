/*
 * Shows one help page, chosen by the "Line" extra through showSection's switch; a name not in the
 * switch falls back to the getting-started text. The three bottom buttons are wired in onCreate to
 * handlers that receive this activity. For "start", showPager adds a dialog with a horizontal
 * pager. Its back and next listeners share one AnimationFlagListener, and this activity's
 * currentPage, pageWidth and pageCounter are set before they are attached.
 */
package cytanex.cubex.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.cubex.input.PatternUtils;
import app.dialogs.DialogClickHandler;
import app.dialogs.SharedClickHandler;
import app.dialogs.SpeedDialogClickHandler;
import app.listeners.DialogDismissListener;
import app.listeners.HelpPageClickListener;
import app.listeners.HelpPageListener;
import cytanex.cubex.R;

/**
 * Plain help, one section at a time. The extra "Line" names the section it opens at; the three
 * buttons at the bottom open the camera, manual and solver sections. "start" also shows the
 * three-page getting-started pager.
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
        findViewById(R.id.HelpCamera).setOnClickListener(new DialogClickHandler(this, 1));
        findViewById(R.id.HelpManual).setOnClickListener(new SharedClickHandler(this, 1));
        findViewById(R.id.HelpSolver).setOnClickListener(new SpeedDialogClickHandler(this, 1));
        // The caller must supply "Line"; MainActivity passes "start".
        String line = getIntent().getStringExtra("Line");
        // The section is set before the pager opens, so the getting-started text is already behind
        // the dialog.
        showSection(line);
        if (line.equals("start")) {
            showPager();
        }
    }

    private void showPager() {
        View layout = LayoutInflater.from(this).inflate(R.layout.help_pager, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(layout).create();
        dialog.setOnDismissListener(new DialogDismissListener(this, 1));
        // A single listener instance is attached to the pager's animator and handed to both
        // buttons, so next and back read the same animation flag.
        PatternUtils.AnimationFlagListener sliding = new PatternUtils.AnimationFlagListener();
        LinearLayout pager = layout.findViewById(R.id.HelpPager);
        pager.animate().setListener(sliding);
        TextView back = layout.findViewById(R.id.HelpBack);
        TextView next = layout.findViewById(R.id.HelpNext);
        pageCounter = layout.findViewById(R.id.HelpCounter);
        // getDimension converts the dimension resource to pixels for this screen's density.
        pageWidth = getResources().getDimension(R.dimen.help_page_width);
        // The field is static and keeps its value after a dialog closes, so each new pager starts
        // again at page 0.
        currentPage = 0;
        next.setOnClickListener(new HelpPageListener(this, sliding, back, pager, next, dialog));
        back.setOnClickListener(new HelpPageClickListener(this, sliding, next, pager, back));
        dialog.show();
    }

    /**
     * Any name other than the eight cases, such as "start", shows the getting-started title and
     * text.
     */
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
        // Both calls take string resource ids, so the text follows the device's locale.
        title.setText(titleId);
        text.setText(textId);
    }
}
