/*
 * Dispatches popup-menu clicks for one of two screens, picked by the kind given to the
 * constructor. Kind 0 casts the held activity to CameraInput and handles the torch, calibration,
 * restart and help items. Any other kind casts it to VCube and handles algorithm entry, pattern
 * selection, saving, solve history, the timer, help, settings and zoom. Both branches read and
 * write the activity's fields directly, so the activity must match the kind or the cast throws.
 * Several items build dialogs from inflated layouts and hand the activity and the dialog on to
 * other listeners.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.camera.NoPatternsMessageRunnable;
import app.cubex.input.CoroutineHub;
import app.dialogs.SharedClickHandler;
import androidx.camera.core.Camera;
import cytanex.cubex.R;
import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.Help;
import cytanex.cubex.ui.PaletteSettings;
import cytanex.cubex.ui.SettingsActivity;
import cytanex.cubex.ui.SolveHistory;
import cytanex.cubex.ui.VCube;
import cytanex.cubex.utils.AppPrefs;
import kotlin.jvm.internal.Intrinsics;
import permissions.PremiumSetup;

/**
 * Implements the popup-menu callback. A true result tells the menu the click was consumed.
 */
public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Chooses the branch in onMenuItemClick: 0 is the camera screen, and any other value is the
     * virtual cube screen.
     */
    public final int kind;
    /**
     * The screen whose fields the handler reads and changes; it is cast to CameraInput or VCube
     * according to kind.
     */
    public final AppCompatActivity activity;

    public MenuItemClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Reused: in the camera branch it holds the clicked item id, and in the cube branch the
        // parsed face index of each saved pattern.
        int n;
        Intent launchIntent;
        switch (this.kind) {
            case 0:
                // Throws ClassCastException if kind is 0 but the activity is not a CameraInput.
                CameraInput cameraInput = (CameraInput) this.activity;
                Intrinsics.checkNotNullParameter(cameraInput, "this$0");
                n = menuItem.getItemId();
                if (n == R.id.ToggleFlash) {
                    Camera cameraController = cameraInput.camera;
                    Intrinsics.checkNotNull(cameraController);
                    // Without a flash unit, flashOn is not changed and only a short toast appears,
                    // so the flag stays in step with the torch.
                    if (cameraController.getCameraInfo().hasFlashUnit()) {
                        // XOR with true flips the flag, and the new value goes straight to the
                        // torch; for example, false becomes true and enableTorch(true) turns the
                        // torch on.
                        cameraInput.flashOn ^= true;
                        Camera torchController = cameraInput.camera;
                        Intrinsics.checkNotNull(torchController);
                        torchController.getCameraControl().enableTorch(cameraInput.flashOn);
                    } else {
                        Toast.makeText(cameraInput, cameraInput.getString(R.string.flash_support), Toast.LENGTH_SHORT).show();
                    }
                } else if (n == R.id.CalibrateLaunch) {
                    // The torch is switched off before leaving the screen. The flag is flipped
                    // only while it is on, so this block can only turn the torch off, never on.
                    if (cameraInput.flashOn) {
                        Camera cameraController = cameraInput.camera;
                        Intrinsics.checkNotNull(cameraController);
                        if (cameraController.getCameraInfo().hasFlashUnit()) {
                            cameraInput.flashOn ^= true;
                            Camera torchController = cameraInput.camera;
                            Intrinsics.checkNotNull(torchController);
                            torchController.getCameraControl().enableTorch(cameraInput.flashOn);
                        }
                    }
                    Intent intent = new Intent(cameraInput, PaletteSettings.class);
                    intent.putExtra("Pop", true);
                    intent.putExtra("ThrowBack", true);
                    // The calibration screen opens with the Pop and ThrowBack flags, and finish()
                    // removes this activity so it is not left on the back stack.
                    cameraInput.startActivity(intent);
                    cameraInput.finish();
                } else if (n == R.id.CalibrateSettingsLaunch) {
                    // Same torch shut-off as the calibrate item, done before this activity is
                    // finished.
                    if (cameraInput.flashOn) {
                        Camera cameraController = cameraInput.camera;
                        Intrinsics.checkNotNull(cameraController);
                        if (cameraController.getCameraInfo().hasFlashUnit()) {
                            cameraInput.flashOn ^= true;
                            Camera torchController = cameraInput.camera;
                            Intrinsics.checkNotNull(torchController);
                            torchController.getCameraControl().enableTorch(cameraInput.flashOn);
                        }
                    }
                    Intent intent2 = new Intent(cameraInput, PaletteSettings.class);
                    // Three cases. Editing the from-state forwards both state strings from this
                    // activity's intent plus From. Editing the to-state forwards both strings plus
                    // To. Editing neither sets only ThrowBack. editingFromState is checked first,
                    // so it wins if both flags are set.
                    if (cameraInput.editingFromState) {
                        intent2.putExtra("ToState", cameraInput.getIntent().getStringExtra("ToState")).putExtra("FromState", cameraInput.getIntent().getStringExtra("FromState")).putExtra("From", true);
                    } else if (!cameraInput.editingToState) {
                        intent2.putExtra("ThrowBack", true);
                    } else {
                        intent2.putExtra("ToState", cameraInput.getIntent().getStringExtra("ToState")).putExtra("FromState", cameraInput.getIntent().getStringExtra("FromState")).putExtra("To", true);
                    }
                    cameraInput.startActivity(intent2);
                    cameraInput.finish();
                } else if (n == R.id.RestartCameraInput) {
                    // Restarting goes back to the GREEN face, slides the guide and marker views to
                    // x = 0 over 500 ms, and then resets the scan state.
                    cameraInput.currentFace = "GREEN";
                    View view = cameraInput.faceGuideView;
                    Intrinsics.checkNotNull(view);
                    view.animate().x(0.0f).setDuration(500L);
                    View view2 = cameraInput.faceMarker;
                    Intrinsics.checkNotNull(view2);
                    view2.animate().x(0.0f).setDuration(500L);
                    cameraInput.resetState();
                } else if (n == R.id.CamIPHelp) {
                    cameraInput.showHelp(false);
                }
                // Returns true even for an id not matched above, so the camera branch consumes
                // every click.
                return true;
            default:
                // Any kind other than 0 lands here, so the activity must be a VCube or the cast
                // throws.
                VCube cube = (VCube) this.activity;
                Intrinsics.checkNotNullParameter(cube, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "item");
                // Ids with no case reach default and return false. Matched cases break to the
                // final return true, except Zoom, which returns true itself.
                switch (menuItem.getItemId()) {
                    case R.id.ApplyAlgorithm:
                        // An algorithm is refused while the timer runs or the animator is busy. A
                        // null animator counts as idle.
                        if (cube.timerRunning) {
                            Toast.makeText(cube, cube.getResources().getString(R.string.stop_timer_alg), Toast.LENGTH_LONG).show();
                        } else if (cube.webViewClient == null || !cube.webViewClient.busy) {
                            View dialogView = LayoutInflater.from(cube).inflate(R.layout.enter_alg_alert, null);
                            Intrinsics.checkNotNullExpressionValue(dialogView, "inflate(...)");
                            AlertDialog.Builder builder = new AlertDialog.Builder(cube);
                            builder.setView(dialogView);
                            AlertDialog dialog = builder.create();
                            // A touch outside the dialog does not cancel it; it closes only
                            // through its own buttons or the back key.
                            dialog.setCanceledOnTouchOutside(false);
                            Window window = dialog.getWindow();
                            Intrinsics.checkNotNull(window);
                            // A transparent window, so only the inflated layout's own
                            // background is visible.
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.show();
                            ImageView helpButton = (ImageView) dialogView.findViewById(R.id.ghelp);
                            helpButton.setOnLongClickListener(new HelpLongClickListener(cube));
                            // The help icon gets both a long-press handler and a tap handler; the
                            // tap goes to the shared handler chosen with code 4.
                            helpButton.setOnClickListener(new SharedClickHandler(cube, 4));
                            dialogView.findViewById(R.id.CloseButton).setOnClickListener(new VCubeCancelListener(cube, dialog));
                            // The regular font asset is stored in cube.font, which the timer
                            // warning dialog further down also uses for its text.
                            cube.font = Typeface.createFromAsset(cube.getAssets(), "fonts/Sansation-Regular.ttf");
                            TextView titleView = (TextView) dialogView.findViewById(R.id.Tit);
                            // The title is limited to half the screen width; for example, a 1080
                            // px wide display gives 540 px.
                            titleView.getLayoutParams().width = (int) (cube.getResources().getDisplayMetrics().widthPixels * 0.5f);
                            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
                            titleView.setTypeface(cube.font, Typeface.BOLD);
                            // Line that reports a bad algorithm. It goes both to the text watcher
                            // on the input and to the submit listener.
                            TextView badAlgText = (TextView) dialogView.findViewById(R.id.BadAlgText);
                            badAlgText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                            badAlgText.setTypeface(cube.font, Typeface.NORMAL);
                            View nameField = dialogView.findViewById(R.id.NameText);
                            Intrinsics.checkNotNullExpressionValue(nameField, "findViewById(...)");
                            EditText algorithmText = (EditText) nameField;
                            // Input is capped at 120 characters and turned to upper case as it is
                            // typed or pasted, so the submit listener only sees upper-case text of
                            // at most 120 characters.
                            algorithmText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(120), new InputFilter.AllCaps()});
                            algorithmText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
                            algorithmText.setTypeface(cube.font, Typeface.BOLD);
                            algorithmText.addTextChangedListener(new HideOnTypeWatcher(badAlgText));
                            TextView firstButton = (TextView) dialogView.findViewById(R.id.Butt1);
                            firstButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
                            firstButton.setTypeface(cube.font, Typeface.BOLD);
                            // Butt1 receives the activity and the dialog. Butt2 below receives
                            // every input view that the submit step reads.
                            firstButton.setOnClickListener(new DismissDialogClickListener(cube, dialog));
                            View timesField = dialogView.findViewById(R.id.TimesText);
                            Intrinsics.checkNotNullExpressionValue(timesField, "findViewById(...)");
                            EditText timesText = (EditText) timesField;
                            timesText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
                            timesText.setTypeface(cube.font, Typeface.BOLD);
                            TextView timesLabel = (TextView) dialogView.findViewById(R.id.timeslabel);
                            timesLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
                            timesLabel.setTypeface(cube.font, Typeface.BOLD);
                            View timesCheckView = dialogView.findViewById(R.id.TimesCheck);
                            Intrinsics.checkNotNullExpressionValue(timesCheckView, "findViewById(...)");
                            CheckBox timesCheck = (CheckBox) timesCheckView;
                            timesCheck.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
                            timesCheck.setTypeface(cube.font, Typeface.BOLD);
                            // One listener, holding both the count field and its label, reacts to
                            // the check box.
                            timesCheck.setOnCheckedChangeListener(new VisibilityToggleListener(timesText, timesLabel));
                            TextView secondButton = (TextView) dialogView.findViewById(R.id.Butt2);
                            secondButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
                            secondButton.setTypeface(cube.font, Typeface.BOLD);
                            // The submit listener gets the algorithm field, the check box, the
                            // count field, the error line and the dialog, so every one of these
                            // must be set up before the button can be pressed.
                            secondButton.setOnClickListener(new AlgorithmSubmitListener(algorithmText, cube, timesCheck, timesText, badAlgText, dialog));
                        } else {
                            // Reached when the animator exists and reports busy.
                            Toast.makeText(cube, cube.getResources().getString(R.string.cube_is_moving), Toast.LENGTH_LONG).show();
                        }
                        break;
                    // Same guard as the algorithm item: a running timer or a busy animator blocks
                    // the pattern dialog, each with its own message.
                    case R.id.ApplyPattern:
                        if (cube.timerRunning) {
                            Toast.makeText(cube, cube.getResources().getString(R.string.stop_timer_pat), Toast.LENGTH_LONG).show();
                        } else if (cube.webViewClient == null || !cube.webViewClient.busy) {
                            // A separate bold face is loaded for this dialog; cube.font is not
                            // changed here.
                            Typeface boldFont = Typeface.createFromAsset(cube.getAssets(), "fonts/Sansation-Bold.ttf");
                            View selectorView = cube.getLayoutInflater().inflate(R.layout.pattern_selector, null);
                            Intrinsics.checkNotNullExpressionValue(selectorView, "inflate(...)");
                            AlertDialog.Builder builder = new AlertDialog.Builder(cube);
                            builder.setView(selectorView);
                            // The dialog is stored on the activity rather than in a local, and
                            // every later step reads it back through that field.
                            cube.patternDialog = builder.create();
                            Dialog dialog = cube.patternDialog;
                            if (dialog != null) {
                                dialog.setCanceledOnTouchOutside(false);
                            }
                            Dialog dialog2 = cube.patternDialog;
                            Window window = dialog2 != null ? dialog2.getWindow() : null;
                            // checkNotNull throws if the dialog or its window is null, so the
                            // null-safe reads above only turn a null into this exception.
                            Intrinsics.checkNotNull(window);
                            window.setWindowAnimations(R.style.DialogAnimation);
                            Dialog dialog3 = cube.patternDialog;
                            Window window2 = dialog3 != null ? dialog3.getWindow() : null;
                            Intrinsics.checkNotNull(window2);
                            window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            TextView titleView = (TextView) selectorView.findViewById(R.id.Tit);
                            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
                            titleView.setTypeface(Typeface.DEFAULT_BOLD);
                            selectorView.findViewById(R.id.CloseButton).setOnClickListener(new VCubeMenuClickListener(cube, 1));
                            View holderView = selectorView.findViewById(R.id.AyHolderToAnimate);
                            Intrinsics.checkNotNullExpressionValue(holderView, "findViewById(...)");
                            LinearLayout animatedHolder = (LinearLayout) holderView;
                            // Posted rather than run now, so it runs only after this whole handler
                            // has finished building and showing the dialog.
                            animatedHolder.post(new app.runnables.PageWidthRunnable(animatedHolder, 6));
                            ImageView preDefImage = (ImageView) selectorView.findViewById(R.id.PreDefImg);
                            ImageView customImage = (ImageView) selectorView.findViewById(R.id.CustImg);
                            View listView = selectorView.findViewById(R.id.BusyGirl);
                            Intrinsics.checkNotNullExpressionValue(listView, "findViewById(...)");
                            LinearLayout savedList = (LinearLayout) listView;
                            View scrollHolder = selectorView.findViewById(R.id.scrollView2);
                            Intrinsics.checkNotNullExpressionValue(scrollHolder, "findViewById(...)");
                            ScrollView scrollView = (ScrollView) scrollHolder;
                            // Because it is posted, this runs after the loop below has already
                            // added every saved row to savedList.
                            scrollView.post(new NoPatternsMessageRunnable(cube, boldFont, scrollView, savedList, 1));
                            TextView preDefText = (TextView) selectorView.findViewById(R.id.PreDefTxt);
                            preDefText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
                            preDefText.setTypeface(boldFont, Typeface.BOLD);
                            TextView customText = (TextView) selectorView.findViewById(R.id.CustTxt);
                            customText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
                            customText.setTypeface(boldFont, Typeface.BOLD);
                            View preDefTabView = selectorView.findViewById(R.id.SelectPreDefinedFragment);
                            Intrinsics.checkNotNullExpressionValue(preDefTabView, "findViewById(...)");
                            LinearLayout preDefTab = (LinearLayout) preDefTabView;
                            View customTabView = selectorView.findViewById(R.id.SelectCustFragment);
                            Intrinsics.checkNotNullExpressionValue(customTabView, "findViewById(...)");
                            LinearLayout customTab = (LinearLayout) customTabView;
                            // The two tab listeners receive the same views in different orders.
                            // The preset tab gets (preset tab, custom tab); the custom tab gets
                            // (custom tab, preset tab) plus the scroll view.
                            preDefTab.setOnClickListener(new ShowPresetTabClickListener(animatedHolder, customText, preDefText, preDefImage, customImage, preDefTab, customTab, cube));
                            customTab.setOnClickListener(new CustomTabClickListener(animatedHolder, scrollView, customText, preDefText, preDefImage, customImage, customTab, preDefTab, cube));
                            View presetListView = selectorView.findViewById(R.id.AyshuKushumbi);
                            Intrinsics.checkNotNullExpressionValue(presetListView, "findViewById(...)");
                            LinearLayout presetList = (LinearLayout) presetListView;
                            int presetCount = presetList.getChildCount();
                            // Only even-indexed children are wired, for example 0, 2, 4 and 6 of
                            // seven children. Each gets its own index as its tag, so the tags are
                            // even numbers, not 0, 1, 2.
                            for (int i = 0; i < presetCount; i += 2) {
                                View child = presetList.getChildAt(i);
                                Intrinsics.checkNotNullExpressionValue(child, "getChildAt(...)");
                                child.setTag(Integer.valueOf(i));
                                child.setOnClickListener(new PopupToggleClick(cube, 2));
                                child.setOnLongClickListener(new VCubeLongPressListener(cube));
                                if (child instanceof LinearLayout) {
                                    // Checks the first three children of each row. A row with
                                    // fewer than three children makes getChildAt return null, and
                                    // the not-null check then throws.
                                    for (int j = 0; j < 3; j++) {
                                        View innerChild = ((LinearLayout) child).getChildAt(j);
                                        Intrinsics.checkNotNullExpressionValue(innerChild, "getChildAt(...)");
                                        if (innerChild instanceof TextView) {
                                            TextView labelView = (TextView) innerChild;
                                            // Labels are told apart by their hint text, not by id.
                                            // Hint cnt gets 13 sp, hint nme gets 14 sp, and any
                                            // other label keeps its layout style.
                                            if (Intrinsics.areEqual(labelView.getHint(), "cnt")) {
                                                labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
                                                labelView.setTypeface(boldFont, Typeface.BOLD);
                                            } else if (Intrinsics.areEqual(labelView.getHint(), "nme")) {
                                                labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                                                labelView.setTypeface(boldFont, Typeface.BOLD);
                                            }
                                        }
                                    }
                                }
                            }
                            // One row is built for each saved pattern. patternStates and
                            // patternNames are read at the same index with no fallback, so each
                            // must hold at least patternCount entries.
                            int patternCount = AppPrefs.Palette.patternCount;
                            int index = 0;
                            while (index < patternCount) {
                                View itemView = LayoutInflater.from(cube).inflate(R.layout.saved_pattern_item, null);
                                Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
                                View rowView = itemView.findViewById(R.id.Thakkudu);
                                Intrinsics.checkNotNullExpressionValue(rowView, "findViewById(...)");
                                LinearLayout row = (LinearLayout) rowView;
                                // Removes the child at index 6 of each row, so the row layout must
                                // have at least seven children.
                                row.removeViewAt(6);
                                TextView countText = (TextView) itemView.findViewById(R.id.Count);
                                TextView nameText = (TextView) itemView.findViewById(R.id.Title);
                                // The tag is the zero-based position, while the visible count is
                                // one-based; for example, tag 0 shows "1. ".
                                row.setTag(Integer.valueOf(index));
                                // The content description is the stored state string followed by
                                // Saved.
                                row.setContentDescription(AppPrefs.Palette.patternStates.get(index) + "Saved");
                                row.setOnClickListener(new ActionClickListener(cube, 2));
                                row.setOnLongClickListener(new VCubeViewLongPressListener(cube));
                                countText.setTypeface(Typeface.createFromAsset(cube.getAssets(), "fonts/Sansation-Bold.ttf"), Typeface.BOLD);
                                countText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
                                countText.setText((index + 1) + ". ");
                                nameText.setTypeface(Typeface.createFromAsset(cube.getAssets(), "fonts/Sansation-Bold.ttf"), Typeface.BOLD);
                                nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
                                nameText.setText(AppPrefs.Palette.patternNames.get(index));
                                // Any failure reading or parsing the face entry, including a
                                // missing index, falls back to face 0. "0" then replaces that
                                // entry, or is appended when it is missing, and is saved. A failed
                                // save is only printed.
                                try {
                                    Object faceEntry = AppPrefs.Palette.faces.get(index);
                                    Intrinsics.checkNotNullExpressionValue(faceEntry, "get(...)");
                                    n = Integer.parseInt((String) faceEntry);
                                } catch (Exception parseError) {
                                    if (index < AppPrefs.Palette.faces.size()) {
                                        AppPrefs.Palette.faces.set(index, "0");
                                    } else {
                                        AppPrefs.Palette.faces.add("0");
                                    }
                                    try {
                                        AppPrefs.save(cube);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    n = 0;
                                }
                                // the nine sticker colours of the stored face
                                int offset = n * 9;
                                View piece1 = itemView.findViewById(R.id.Piece1);
                                Intrinsics.checkNotNullExpressionValue(piece1, "findViewById(...)");
                                // Pieces 1 to 9 take consecutive characters, so they show the face
                                // in the order the state string stores it.
                                piece1.setBackgroundColor(VCube.colorFor(AppPrefs.Palette.patternStates.get(index).charAt(offset)));
                                View piece2 = itemView.findViewById(R.id.Piece2);
                                Intrinsics.checkNotNullExpressionValue(piece2, "findViewById(...)");
                                piece2.setBackgroundColor(VCube.colorFor(AppPrefs.Palette.patternStates.get(index).charAt(offset + 1)));
                                View piece3 = itemView.findViewById(R.id.Piece3);
                                Intrinsics.checkNotNullExpressionValue(piece3, "findViewById(...)");
                                piece3.setBackgroundColor(VCube.colorFor(AppPrefs.Palette.patternStates.get(index).charAt(offset + 2)));
                                View piece4 = itemView.findViewById(R.id.Piece4);
                                Intrinsics.checkNotNullExpressionValue(piece4, "findViewById(...)");
                                piece4.setBackgroundColor(VCube.colorFor(AppPrefs.Palette.patternStates.get(index).charAt(offset + 3)));
                                View piece5 = itemView.findViewById(R.id.Piece5);
                                Intrinsics.checkNotNullExpressionValue(piece5, "findViewById(...)");
                                piece5.setBackgroundColor(VCube.colorFor(AppPrefs.Palette.patternStates.get(index).charAt(offset + 4)));
                                View piece6 = itemView.findViewById(R.id.Piece6);
                                Intrinsics.checkNotNullExpressionValue(piece6, "findViewById(...)");
                                piece6.setBackgroundColor(VCube.colorFor(AppPrefs.Palette.patternStates.get(index).charAt(offset + 5)));
                                View piece7 = itemView.findViewById(R.id.Piece7);
                                Intrinsics.checkNotNullExpressionValue(piece7, "findViewById(...)");
                                piece7.setBackgroundColor(VCube.colorFor(AppPrefs.Palette.patternStates.get(index).charAt(offset + 6)));
                                View piece8 = itemView.findViewById(R.id.Piece8);
                                Intrinsics.checkNotNullExpressionValue(piece8, "findViewById(...)");
                                piece8.setBackgroundColor(VCube.colorFor(AppPrefs.Palette.patternStates.get(index).charAt(offset + 7)));
                                View piece9 = itemView.findViewById(R.id.Piece9);
                                Intrinsics.checkNotNullExpressionValue(piece9, "findViewById(...)");
                                piece9.setBackgroundColor(VCube.colorFor(AppPrefs.Palette.patternStates.get(index).charAt(offset + 8)));
                                savedList.addView(itemView);
                                index++;
                            }
                            // The dialog is shown only while the activity is not finishing, since
                            // adding a window to a finishing activity can fail.
                            if (!cube.isFinishing()) {
                                Dialog dialog4 = cube.patternDialog;
                                if (dialog4 != null) {
                                    dialog4.show();
                                }
                            }
                            // The interstitial call runs whether or not the dialog was shown.
                            PremiumSetup.showInterstitial(cube);
                        } else {
                            Toast.makeText(cube, cube.getResources().getString(R.string.cube_is_moving), Toast.LENGTH_LONG).show();
                        }
                        break;
                    // default is written before the remaining cases, but Java still matches those
                    // by value, so only ids with no case reach it.
                    default:
                        return false;
                    case R.id.SaveToPatterns:
                        // Saving is handed to the launcher, and the menu returns true without
                        // waiting for it.
                        CoroutineHub.launcher.launch(new SaveToPatternsRunnable(cube, 1));
                        break;
                    case R.id.SolveHistory:
                        launchIntent = new Intent(cube, SolveHistory.class);
                        cube.startActivity(launchIntent);
                        break;
                    case R.id.ToggleTimer:
                        // While the timer runs, a warning dialog must be answered first; otherwise
                        // toggleTimer runs at once.
                        if (cube.timerRunning) {
                            // Reuses the invalid_cam_input_alert layout and replaces its title,
                            // message and button texts here.
                            View alertView = cube.getLayoutInflater().inflate(R.layout.invalid_cam_input_alert, null);
                            Intrinsics.checkNotNullExpressionValue(alertView, "inflate(...)");
                            AlertDialog.Builder builder = new AlertDialog.Builder(cube);
                            builder.setView(alertView);
                            AlertDialog dialog = builder.create();
                            Window window = dialog.getWindow();
                            Intrinsics.checkNotNull(window);
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            TextView titleView = (TextView) alertView.findViewById(R.id.Tit);
                            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
                            titleView.setTypeface(cube.font, Typeface.BOLD);
                            titleView.setText(cube.getResources().getString(R.string.warning));
                            TextView messageView = (TextView) alertView.findViewById(R.id.Message);
                            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                            messageView.setTypeface(cube.font, Typeface.BOLD);
                            messageView.setText(cube.getResources().getString(R.string.will_stop));
                            TextView closeButton = (TextView) alertView.findViewById(R.id.Butt1);
                            closeButton.setText(cube.getResources().getString(R.string.close));
                            closeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
                            closeButton.setTypeface(cube.font, Typeface.BOLD);
                            closeButton.setOnClickListener(new VCubeDismissListener(cube, dialog));
                            TextView disableButton = (TextView) alertView.findViewById(R.id.Butt2);
                            disableButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
                            disableButton.setTypeface(cube.font, Typeface.BOLD);
                            disableButton.setText(cube.getResources().getString(R.string.disable_timer));
                            // The buttons get different listeners: Butt1 the dismiss listener, and
                            // Butt2 the cancel listener with code 1.
                            disableButton.setOnClickListener(new DialogCancelClick(cube, dialog, 1));
                            if (!cube.isFinishing()) {
                                dialog.show();
                            }
                        } else {
                            cube.toggleTimer();
                        }
                        break;
                    case R.id.VCubeHelp:
                        // Help and settings each get a Line extra naming the screen they were
                        // opened from.
                        launchIntent = new Intent(cube, Help.class).putExtra("Line", "vcube");
                        cube.startActivity(launchIntent);
                        break;
                    case R.id.VSettings:
                        launchIntent = new Intent(cube, SettingsActivity.class).putExtra("Line", "vsettings");
                        cube.startActivity(launchIntent);
                        break;
                    case R.id.Zoom:
                        // Does nothing when already zoomed, so repeated taps cannot zoom twice.
                        if (!cube.zoomed) {
                            cube.zoom();
                        }
                        return true;
                }
                return true;
        }
    }
}
