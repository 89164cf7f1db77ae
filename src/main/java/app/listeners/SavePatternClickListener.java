/*
 * Save-button handler for naming a pattern. An empty name shows a toast and clears the field.
 * Without camera permission it stores the trimmed name on the activity and requests permission,
 * passing PermissionDeniedAction and PatternSolverAction(patterns, 1). With permission it opens
 * CameraInput and finishes the patterns screen.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cytanex.cubex.R;
import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.PreDefinedPatterns;
import permissions.PermissionsHelper;

public final class SavePatternClickListener implements View.OnClickListener {

    public final PreDefinedPatterns patterns;
    public final EditText input;
    public final Context context;

    public SavePatternClickListener(PreDefinedPatterns patterns, EditText input, PreDefinedPatterns context) {
        this.patterns = patterns;
        this.input = input;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        PreDefinedPatterns thisActivity = patterns;
        thisActivity.getClass();
        EditText nameInput = input;
        Context thisContext = context;
        // isEmpty counts a name of only spaces as non-empty, so such a name passes here and is
        // then trimmed to an empty string.
        if (TextUtils.isEmpty(nameInput.getText())) {
            String msg = patterns.getString(R.string.name_pattern);
            Toast.makeText(thisContext, msg, Toast.LENGTH_SHORT).show();
            nameInput.setText("");
            return;
        }
        if (!thisActivity.cameraPermission.isGranted()) {
            // Saved on the activity because the permission request itself does not carry the name.
            thisActivity.patternName = nameInput.getText().toString().trim();
            PermissionsHelper.requestCameraPermission(thisActivity, thisActivity.cameraPermission, new PermissionDeniedAction(patterns), new PatternSolverAction(patterns, 1));
            return;
        }
        // FromState and ToState are copied from the intent that opened this screen, so each is
        // null if that intent lacked it; New is always true here.
        thisActivity.startActivity(new Intent(thisContext, CameraInput.class).putExtra("PatternName", nameInput.getText().toString().trim()).putExtra("New", true).putExtra("FromState", thisActivity.getIntent().getStringExtra("FromState")).putExtra("ToState", thisActivity.getIntent().getStringExtra("ToState")));
        thisActivity.finish();
    }
}
