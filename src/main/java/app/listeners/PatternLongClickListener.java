/*
 * Long-pressing a pattern tile opens a read-only preview dialog of that pattern. The tile's tag is
 * the key into PatternUtils.patternIndices for the title and into PatternUtils.patternStates for a
 * face string. Each character of that string becomes a colour through
 * PreDefinedPatterns.colorForFace and is painted onto sticker views s_1 to s_54. The
 * edit_pattern_alert layout is reused and trimmed: two of its rows are removed and two of the
 * three buttons are hidden, leaving a single close button. The dialog is shown only if the
 * activity is not finishing.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cytanex.cubex.R;
import cytanex.cubex.ui.PreDefinedPatterns;
import app.cubex.input.PatternUtils;
import app.tasks.LayoutActionRunnable;

public final class PatternLongClickListener implements View.OnLongClickListener {
    public final PreDefinedPatterns patterns;

    public PatternLongClickListener(PreDefinedPatterns patterns) {
        this.patterns = patterns;
    }

    @Override
    public boolean onLongClick(final View v) {
        // The tag must be a key in both PatternUtils maps; a missing key gives a null state, and
        // the first charAt below then throws NullPointerException.
        String pattern = (String) v.getTag();
        // The font is loaded from assets on every long press and is applied to both the close
        // button and the title.
        Typeface font = Typeface.createFromAsset(patterns.getAssets(), "fonts/Sansation-Regular.ttf");
        // Inflated with no parent; the AlertDialog supplies the container through setView.
        final View popupView = patterns.getLayoutInflater().inflate(R.layout.edit_pattern_alert, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(patterns);
        builder.setView(popupView);
        final AlertDialog dialog = builder.create();
        // A transparent window background replaces the default one, so only what the inflated
        // layout draws is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final ImageView icon = popupView.findViewById(R.id.imageView1);
        icon.setImageResource(R.drawable.psolve);
        LinearLayout cubeHolder = popupView.findViewById(R.id.InnerCubeHolder);
        LinearLayout root = popupView.findViewById(R.id.root);
        // Removing index 2 twice drops the original children 2 and 3, because the first removal
        // shifts child 3 into slot 2. Original child 4 then sits at index 2 and is read as the
        // button row. Reordering the layout's children breaks these indices and the casts that
        // follow.
        root.removeViewAt(2);
        root.removeViewAt(2);
        LinearLayout buttonRow = (LinearLayout) root.getChildAt(2);
        // INVISIBLE, unlike GONE, keeps the space of the two hidden buttons, so the close button
        // stays where the layout puts the third button.
        buttonRow.getChildAt(0).setVisibility(View.INVISIBLE);
        buttonRow.getChildAt(1).setVisibility(View.INVISIBLE);
        // The third child of the row must be a TextView, or this cast throws ClassCastException.
        TextView cancel = (TextView) buttonRow.getChildAt(2);
        // COMPLEX_UNIT_SP sizes follow the user's font scale setting.
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        cancel.setTypeface(font, Typeface.BOLD);
        cancel.setText(patterns.getResources().getString(R.string.close));
        cancel.setOnClickListener(new DialogActionClick(patterns, dialog, 2));
        // The title is looked up by id after the removals, so R.id.Tit must not sit inside the two
        // removed children, or findViewById returns null.
        TextView title = popupView.findViewById(R.id.Tit);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        title.setTypeface(font, Typeface.BOLD);
        // getPatternName turns the pattern index from patternIndices, not the tag itself, into the
        // displayed name.
        title.setText(PatternUtils.getPatternName(PatternUtils.patternIndices.get(pattern), patterns));
        // The state string must hold at least 54 characters; a shorter one throws
        // StringIndexOutOfBoundsException partway through, after some stickers are already
        // coloured.
        String state = PatternUtils.patternStates.get(pattern);
        View s_1 = popupView.findViewById(R.id.s_1);
        // Sticker view s_n takes character n-1 of the state, so s_1 reads index 0 and s_54 reads
        // index 53. For example, s_10 is coloured from state.charAt(9). The order of characters in
        // the state therefore decides which drawn sticker each face letter lands on.
        s_1.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(0)));
        View s_2 = popupView.findViewById(R.id.s_2);
        s_2.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(1)));
        View s_3 = popupView.findViewById(R.id.s_3);
        s_3.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(2)));
        View s_4 = popupView.findViewById(R.id.s_4);
        s_4.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(3)));
        View s_5 = popupView.findViewById(R.id.s_5);
        s_5.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(4)));
        View s_6 = popupView.findViewById(R.id.s_6);
        s_6.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(5)));
        View s_7 = popupView.findViewById(R.id.s_7);
        s_7.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(6)));
        View s_8 = popupView.findViewById(R.id.s_8);
        s_8.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(7)));
        View s_9 = popupView.findViewById(R.id.s_9);
        s_9.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(8)));
        View s_10 = popupView.findViewById(R.id.s_10);
        s_10.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(9)));
        View s_11 = popupView.findViewById(R.id.s_11);
        s_11.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(10)));
        View s_12 = popupView.findViewById(R.id.s_12);
        s_12.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(11)));
        View s_13 = popupView.findViewById(R.id.s_13);
        s_13.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(12)));
        View s_14 = popupView.findViewById(R.id.s_14);
        s_14.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(13)));
        View s_15 = popupView.findViewById(R.id.s_15);
        s_15.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(14)));
        View s_16 = popupView.findViewById(R.id.s_16);
        s_16.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(15)));
        View s_17 = popupView.findViewById(R.id.s_17);
        s_17.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(16)));
        View s_18 = popupView.findViewById(R.id.s_18);
        s_18.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(17)));
        View s_19 = popupView.findViewById(R.id.s_19);
        s_19.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(18)));
        View s_20 = popupView.findViewById(R.id.s_20);
        s_20.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(19)));
        View s_21 = popupView.findViewById(R.id.s_21);
        s_21.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(20)));
        View s_22 = popupView.findViewById(R.id.s_22);
        s_22.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(21)));
        View s_23 = popupView.findViewById(R.id.s_23);
        s_23.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(22)));
        View s_24 = popupView.findViewById(R.id.s_24);
        s_24.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(23)));
        View s_25 = popupView.findViewById(R.id.s_25);
        s_25.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(24)));
        View s_26 = popupView.findViewById(R.id.s_26);
        s_26.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(25)));
        View s_27 = popupView.findViewById(R.id.s_27);
        s_27.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(26)));
        View s_28 = popupView.findViewById(R.id.s_28);
        s_28.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(27)));
        View s_29 = popupView.findViewById(R.id.s_29);
        s_29.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(28)));
        View s_30 = popupView.findViewById(R.id.s_30);
        s_30.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(29)));
        View s_31 = popupView.findViewById(R.id.s_31);
        s_31.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(30)));
        View s_32 = popupView.findViewById(R.id.s_32);
        s_32.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(31)));
        View s_33 = popupView.findViewById(R.id.s_33);
        s_33.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(32)));
        View s_34 = popupView.findViewById(R.id.s_34);
        s_34.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(33)));
        View s_35 = popupView.findViewById(R.id.s_35);
        s_35.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(34)));
        View s_36 = popupView.findViewById(R.id.s_36);
        s_36.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(35)));
        View s_37 = popupView.findViewById(R.id.s_37);
        s_37.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(36)));
        View s_38 = popupView.findViewById(R.id.s_38);
        s_38.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(37)));
        View s_39 = popupView.findViewById(R.id.s_39);
        s_39.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(38)));
        View s_40 = popupView.findViewById(R.id.s_40);
        s_40.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(39)));
        View s_41 = popupView.findViewById(R.id.s_41);
        s_41.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(40)));
        View s_42 = popupView.findViewById(R.id.s_42);
        s_42.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(41)));
        View s_43 = popupView.findViewById(R.id.s_43);
        s_43.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(42)));
        View s_44 = popupView.findViewById(R.id.s_44);
        s_44.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(43)));
        View s_45 = popupView.findViewById(R.id.s_45);
        s_45.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(44)));
        View s_46 = popupView.findViewById(R.id.s_46);
        s_46.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(45)));
        View s_47 = popupView.findViewById(R.id.s_47);
        s_47.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(46)));
        View s_48 = popupView.findViewById(R.id.s_48);
        s_48.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(47)));
        View s_49 = popupView.findViewById(R.id.s_49);
        s_49.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(48)));
        View s_50 = popupView.findViewById(R.id.s_50);
        s_50.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(49)));
        View s_51 = popupView.findViewById(R.id.s_51);
        s_51.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(50)));
        View s_52 = popupView.findViewById(R.id.s_52);
        s_52.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(51)));
        View s_53 = popupView.findViewById(R.id.s_53);
        s_53.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(52)));
        View s_54 = popupView.findViewById(R.id.s_54);
        s_54.setBackgroundColor(PreDefinedPatterns.colorForFace(state.charAt(53)));
        // post defers the LayoutActionRunnable to the UI thread's message queue, so it runs after
        // this handler has returned and after the dialog has been asked to show.
        cubeHolder.post(new LayoutActionRunnable(popupView, 6, cubeHolder));
        // When the activity is finishing, the dialog is still built and coloured but never shown.
        if (!patterns.isFinishing()) {
            dialog.show();
        }
        // The soft input mode is set after the show call, whether or not the dialog was shown;
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks for the keyboard whenever this window takes focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Returning true consumes the long press, so no ordinary click fires for the same touch.
        return true;
    }
}
