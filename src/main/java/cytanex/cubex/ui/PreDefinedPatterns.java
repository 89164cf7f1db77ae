/*
 * Builds both pattern lists in onCreate, one row per pattern, and hands every click to listener
 * objects that call back into the public methods here with the tapped view. Predefined rows carry
 * their key as tag, while saved rows and their icons carry their Integer index into
 * AppPrefs.Palette. Palette's names, states and faces lists run side by side with patternRows,
 * patternNumbers, patternNames and patternIcons. A saved pattern's dialog is built in
 * showSavedPattern, which colours its net through showNet and leaves deleting to
 * DeletePatternClickListener, which shares the confirmDelete flag. Picks leave through an Intent
 * to PatternSolver while this screen stays open.
 */
package cytanex.cubex.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zipoapps.permissions.MultiplePermissionsRequester;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.cubex.input.PatternUtils;
import app.dialogs.DialogClickHandler;
import app.listeners.ActionClickListener;
import app.listeners.DeletePatternClickListener;
import app.listeners.DismissDialogClickListener;
import app.listeners.PatternLongClickListener;
import app.listeners.ViewHintLongClickListener;
import app.relaunch.ClickDispatcher;
import app.tasks.LayoutActionRunnable;
import cytanex.cubex.R;
import cytanex.cubex.utils.AppPrefs;
import errorview.DialogClickListener;
import errorview.ErrorBadgeClickListener;
import permissions.PermissionsHelper;

/**
 * The patterns in two tabs: the 25 predefined ones of PatternUtils and the saved ones of
 * AppPrefs.Palette. Picking one opens PatternSolver with it as the target, or as the start with
 * extra "From"; the other end is the state this screen was given. New patterns are named here and
 * entered by camera or by hand.
 */
public class PreDefinedPatterns extends AppCompatActivity {

    public static int selectedIndex;

    /**
     * Made as a field initializer, so it exists from construction, before onCreate runs.
     */
    public final MultiplePermissionsRequester cameraPermission =
            new MultiplePermissionsRequester(this, PermissionsHelper.getCameraPermissions());
    /** The name of the new pattern while the camera permission is asked for. */
    public String patternName;
    /** Set by the first click on Delete; the second click deletes. */
    public boolean confirmDelete;
    /** The saved patterns' rows and their parts, in the order of AppPrefs.Palette. */
    public final List<LinearLayout> patternRows = new ArrayList<>();
    public final List<TextView> patternNumbers = new ArrayList<>();
    public final List<TextView> patternNames = new ArrayList<>();
    public final List<ImageView> patternIcons = new ArrayList<>();
    public LinearLayout patternList;
    public LinearLayout preDefList;
    public TextView preDefTab;
    public TextView custTab;
    public Typeface typeface;

    /** The state the pattern list starts from. */
    public String currentState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pre_defined_patterns);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Sansation-Regular.ttf");
        // With no FromState extra the list starts from the solved state, so a pick made with
        // neither extra goes from PatternSolver.SOLVED to the picked pattern.
        currentState = getIntent().getStringExtra("FromState");
        if (currentState == null) {
            currentState = PatternSolver.SOLVED;
        }
        preDefList = findViewById(R.id.PreDefList);
        patternList = findViewById(R.id.CustList);
        preDefTab = findViewById(R.id.PreDefTab);
        custTab = findViewById(R.id.CustTab);
        preDefTab.setOnClickListener(new errorview.ActionClickListener(this, 3));
        custTab.setOnClickListener(new DialogClickListener(this, 2));
        findViewById(R.id.NewPattern).setOnClickListener(new DialogClickHandler(this, 2));
        // The list follows patternIndices (0 to 24), the order of the names in getPatternName.
        String[] keys = new String[PatternUtils.patternIndices.size()];
        // Inverts the map so that each key sits in the slot of its number: an entry with value 3
        // lands in keys[3]. The values must be 0 to size - 1 with no gaps or repeats, or a slot
        // goes out of range or stays null.
        for (Map.Entry<String, Integer> entry : PatternUtils.patternIndices.entrySet()) {
            keys[entry.getValue()] = entry.getKey();
        }
        for (int i = 0; i < keys.length; i++) {
            View item = getLayoutInflater().inflate(R.layout.pattern_item, preDefList, false);
            // Predefined rows are tagged with their key string and saved rows below with their
            // Integer index, so a listener that reads a tag must know which list the row is in.
            item.setTag(keys[i]);
            item.setOnClickListener(new ClickDispatcher(this, 2));
            item.setOnLongClickListener(new PatternLongClickListener(this));
            TextView number = item.findViewById(R.id.Count);
            number.setTypeface(typeface, Typeface.BOLD);
            // Shown numbers start at 1: the row at i = 0 reads "1. ".
            number.setText((i + 1) + ". ");
            TextView name = item.findViewById(R.id.Title);
            name.setTypeface(typeface, Typeface.BOLD);
            name.setText(PatternUtils.getPatternName(i, this));
            // Only saved patterns have an icon that opens a dialog, so the predefined rows hide
            // theirs.
            item.findViewById(R.id.PatternIcon).setVisibility(View.GONE);
            preDefList.addView(item);
        }
        // faces runs beside the names and states (DeletePatternClickListener removes the same
        // index from all three); entries that were never set read as face 0.
        while (AppPrefs.Palette.faces.size() < AppPrefs.Palette.patternCount) {
            AppPrefs.Palette.faces.add("0");
        }
        for (int i = 0; i < AppPrefs.Palette.patternCount; i++) {
            LinearLayout row = (LinearLayout) getLayoutInflater().inflate(R.layout.pattern_item, patternList, false);
            // This Integer is the index into AppPrefs.Palette's lists that onSavedPatternClick
            // casts back, and it holds only while the rows stay in palette order.
            row.setTag(i);
            row.setOnClickListener(new ErrorBadgeClickListener(this, 1));
            row.setOnLongClickListener(new ViewHintLongClickListener(this, 1));
            TextView number = row.findViewById(R.id.Count);
            number.setTypeface(typeface, Typeface.BOLD);
            number.setText((i + 1) + ". ");
            TextView name = row.findViewById(R.id.Title);
            name.setTypeface(typeface, Typeface.BOLD);
            name.setText(AppPrefs.Palette.patternNames.get(i));
            ImageView icon = row.findViewById(R.id.PatternIcon);
            // The icon gets the same index because patternClick reads the tag of the icon, not of
            // its row.
            icon.setTag(i);
            icon.setOnClickListener(new ActionClickListener(this, 0));
            patternRows.add(row);
            patternNumbers.add(number);
            patternNames.add(name);
            patternIcons.add(icon);
            patternList.addView(row);
        }
        // With no saved patterns the tab shows one grey message instead; its padding of 96 above
        // and below is in pixels, not sp or dp.
        if (AppPrefs.Palette.patternCount == 0) {
            TextView lonely = new TextView(this);
            lonely.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            lonely.setTypeface(typeface, Typeface.BOLD);
            lonely.setGravity(Gravity.CENTER);
            lonely.setPadding(0, 96, 0, 96);
            lonely.setText(getResources().getString(R.string.lonely));
            lonely.setTextColor(Color.GRAY);
            patternList.addView(lonely);
        }
        // Callers that want the saved tab first set GotoCust, and the switch runs only after both
        // lists are built.
        if (getIntent().getBooleanExtra("GotoCust", false)) {
            selectCust(custTab);
        }
    }

    /**
     * Opened from PatternSolver's menus ("To" or "From"), back returns there with both states, as
     * PatternSolver finished on opening this list; from the settings and the home screen back just
     * closes it.
     */
    @Override
    public void onBackPressed() {
        // The relaunch passes this intent's own FromState and ToState unchanged, not currentState,
        // so a missing FromState stays missing there. For example, To set with FromSettings unset
        // restarts PatternSolver with WithData, while FromSettings set falls through to the
        // default back.
        if ((getIntent().getBooleanExtra("To", false) || getIntent().getBooleanExtra("From", false)) && !getIntent().getBooleanExtra("FromSettings", false)) {
            startActivity(new Intent(this, PatternSolver.class).putExtra("WithData", true).putExtra("FromState", getIntent().getStringExtra("FromState")).putExtra("ToState", getIntent().getStringExtra("ToState")));
            finish();
            return;
        }
        super.onBackPressed();
    }

    /** Shows the predefined tab. */
    public void selectPreDef(View view) {
        preDefList.setVisibility(View.VISIBLE);
        patternList.setVisibility(View.GONE);
        preDefTab.setBackgroundResource(R.drawable.container_selected_bg);
        custTab.setBackgroundResource(R.drawable.container_bg);
    }

    /** Shows the tab of saved patterns. */
    public void selectCust(View view) {
        preDefList.setVisibility(View.GONE);
        patternList.setVisibility(View.VISIBLE);
        preDefTab.setBackgroundResource(R.drawable.container_bg);
        custTab.setBackgroundResource(R.drawable.container_selected_bg);
    }

    /** A saved pattern picked (its row's tag is its index): the same as a predefined one. */
    public void onSavedPatternClick(View view) {
        // The tag must be an index below patternCount that is still valid in patternStates.
        String state = AppPrefs.Palette.patternStates.get((Integer) view.getTag());
        Intent intent = new Intent(this, PatternSolver.class).putExtra("WithData", true);
        // With From set, the picked state becomes the start and the incoming ToState stays the
        // target. Otherwise the start is currentState and the pick is the target: a saved state S
        // picked after a plain launch gives FromState SOLVED and ToState S.
        if (getIntent().getBooleanExtra("From", false)) {
            intent.putExtra("FromState", state).putExtra("ToState", getIntent().getStringExtra("ToState"));
        } else {
            intent.putExtra("FromState", currentState).putExtra("ToState", state);
        }
        // Nothing here calls finish, so this list remains below PatternSolver on the back stack.
        startActivity(intent);
    }

    /** The icon of a saved pattern: its dialog. */
    public void patternClick(View view) {
        showSavedPattern((Integer) view.getTag());
    }

    /** Long press on a saved pattern: its dialog. */
    public void onPatternLongClick(View view) {
        showSavedPattern((Integer) view.getTag());
    }

    /** The saved pattern at index: its name and cells, with Delete (two clicks) and Close. */
    public void showSavedPattern(int index) {
        // Cleared on every opening, so each dialog again needs two Delete clicks whatever the
        // previous dialog left.
        confirmDelete = false;
        View view = getLayoutInflater().inflate(R.layout.edit_pattern_alert, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // The transparent window lets only the inflated layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((ImageView) view.findViewById(R.id.imageView1)).setImageResource(R.drawable.psolve);
        TextView title = view.findViewById(R.id.Tit);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        title.setTypeface(typeface, Typeface.BOLD);
        title.setText(AppPrefs.Palette.patternNames.get(index));
        // The stored state must have at least 54 letters for showNet.
        showNet(view, AppPrefs.Palette.patternStates.get(index));
        TextView message = view.findViewById(R.id.Mess);
        message.setTypeface(typeface, Typeface.BOLD);
        TextView delete = view.findViewById(R.id.Butt1);
        delete.setTypeface(typeface, Typeface.BOLD);
        // The listener gets this dialog, the index and the message view, and works with
        // confirmDelete, which was reset above.
        delete.setOnClickListener(new DeletePatternClickListener(this, message, dialog, index, typeface));
        TextView close = view.findViewById(R.id.Butt3);
        close.setTypeface(typeface, Typeface.BOLD);
        close.setOnClickListener(new DismissDialogClickListener(this, dialog));
        LinearLayout holder = view.findViewById(R.id.InnerCubeHolder);
        // Posted to the holder, so it runs later on the main thread, after dialog.show below has
        // put the view in a window.
        holder.post(new LayoutActionRunnable(view, 6, holder));
        // Showing a dialog from an activity that is finishing would fail for want of a valid
        // window, so the dialog is then skipped.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /** The ids of the 54 cells of a net, in the order of a state's letters. */
    private static final int[] CELLS = {
            R.id.s_1, R.id.s_2, R.id.s_3, R.id.s_4, R.id.s_5, R.id.s_6, R.id.s_7, R.id.s_8, R.id.s_9,
            R.id.s_10, R.id.s_11, R.id.s_12, R.id.s_13, R.id.s_14, R.id.s_15, R.id.s_16, R.id.s_17, R.id.s_18,
            R.id.s_19, R.id.s_20, R.id.s_21, R.id.s_22, R.id.s_23, R.id.s_24, R.id.s_25, R.id.s_26, R.id.s_27,
            R.id.s_28, R.id.s_29, R.id.s_30, R.id.s_31, R.id.s_32, R.id.s_33, R.id.s_34, R.id.s_35, R.id.s_36,
            R.id.s_37, R.id.s_38, R.id.s_39, R.id.s_40, R.id.s_41, R.id.s_42, R.id.s_43, R.id.s_44, R.id.s_45,
            R.id.s_46, R.id.s_47, R.id.s_48, R.id.s_49, R.id.s_50, R.id.s_51, R.id.s_52, R.id.s_53, R.id.s_54};

    /**
     * Delegates to ManualInput.colorForStateChar, so the nets here use the same letter-to-colour
     * map as manual input.
     */
    public static int colorForFace(char c) {
        return ManualInput.colorForStateChar(c);
    }

    /** Colours the cells s_1 to s_54 found in net by the 54 letters of state. */
    public static void showNet(View net, String state) {
        // Letter i colours CELLS[i], so state.charAt(0) colours s_1 and charAt(53) colours s_54. A
        // state shorter than 54 throws StringIndexOutOfBoundsException, and extra letters are
        // ignored.
        for (int i = 0; i < 54; i++) {
            net.findViewById(CELLS[i]).setBackgroundColor(colorForFace(state.charAt(i)));
        }
    }
}
