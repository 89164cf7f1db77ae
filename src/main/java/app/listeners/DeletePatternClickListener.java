/*
 * Deletes one saved pattern in two clicks. The first click sets the confirmDelete flag on the
 * PreDefinedPatterns activity and shows a red confirmation prompt. A later click removes entry
 * position from the activity's four view lists, the three AppPrefs.Palette lists and the pattern
 * list layout, then decrements patternCount, saves and refreshes the settings summary. The flag
 * lives on the activity, so every listener built on that activity sees it once it is set.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cytanex.cubex.R;
import cytanex.cubex.ui.PreDefinedPatterns;
import cytanex.cubex.ui.SettingsActivity;
import cytanex.cubex.utils.AppPrefs;

public final class DeletePatternClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final int position;
    public final PreDefinedPatterns patterns;
    public final TextView confirmText;
    public final Typeface typeface;
    
    public DeletePatternClickListener(PreDefinedPatterns patterns, TextView confirmText, AlertDialog dialog, int position, Typeface typeface) {
        this.patterns = patterns;
        this.confirmText = confirmText;
        this.dialog = dialog;
        this.position = position;
        this.typeface = typeface;
    }

    @Override
    public final void onClick(View view) {
        PreDefinedPatterns patterns = this.patterns;
        int position = this.position;
        // the first click asks for confirmation, the second one deletes
        if (patterns.confirmDelete) {
            if (!patterns.isFinishing())
                this.dialog.dismiss();
            // This runs before the removals, so index i still names the same row in the view lists
            // and in AppPrefs.Palette. Each later row shows its old tag as its number, and its row
            // and icon tags drop by one; a row tagged 3 shows "3. " and is retagged 2.
            for (int i = position + 1; i < AppPrefs.Palette.patternCount; ++i) {
                TextView nameView = patterns.patternNames.get(i);
                CharSequence name = AppPrefs.Palette.patternNames.get(i);
                int tag = (Integer) patterns.patternRows.get(i).getTag();
                TextView numberView = patterns.patternNumbers.get(i);
                nameView.setText(name);
                numberView.setText(tag + ". ");
                patterns.patternRows.get(i).setTag(tag - 1);
                patterns.patternIcons.get(i).setTag(tag - 1);
            }
            // One index serves all seven lists, so they must stay aligned. patternCount is lowered
            // by hand, not read from a list size.
            patterns.patternRows.remove(position);
            patterns.patternNumbers.remove(position);
            patterns.patternNames.remove(position);
            patterns.patternIcons.remove(position);
            AppPrefs.Palette.patternNames.remove(position);
            AppPrefs.Palette.patternStates.remove(position);
            AppPrefs.Palette.faces.remove(position);
            AppPrefs.Palette.patternCount = AppPrefs.Palette.patternCount - 1;
            // A failed save is only printed, and the in-memory lists stay changed.
            try {
                AppPrefs.save(patterns);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                // SettingsActivity.savedPatternsText is static; any exception while updating it is
                // printed and deletion continues.
                TextView savedText = SettingsActivity.savedPatternsText;
                String text;
                if (AppPrefs.Palette.patternCount == 0) {
                    text = patterns.getResources().getString(R.string.none);
                    savedText.setText(text);
                } else {
                    text = AppPrefs.Palette.patternCount + " " + patterns.getResources().getString(R.string.saved);
                    savedText.setText(text);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Removes the layout child at position, which relies on the children matching the
            // pattern indices.
            patterns.patternList.removeViewAt(position);
            // Once the last pattern is gone, a bold grey centred placeholder fills the empty list.
            // It takes the scroll view's current height, because the second setLayoutParams
            // replaces the first.
            if (AppPrefs.Palette.patternCount == 0) {
                final TextView placeholder = new TextView(patterns);
                placeholder.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                placeholder.setTextSize(2, 14f);
                placeholder.setTypeface(this.typeface, Typeface.BOLD);
                placeholder.setGravity(Gravity.CENTER);
                placeholder.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, patterns.findViewById(R.id.scrollView1).getHeight()));
                placeholder.setText(patterns.getResources().getString(R.string.lonely));
                placeholder.setTextColor(Color.GRAY);
                patterns.patternList.addView(placeholder);
            }
            return;
        }
        // Only arms the flag and restyles the prompt; nothing is deleted until the next click.
        patterns.confirmDelete = true;
        this.confirmText.setText(patterns.getResources().getString(R.string.sureyn));
        this.confirmText.setTextColor(Color.parseColor("#ff4242"));
    }
}
