/*
 * Starts the secret settings activity only when the gate's access check for this activity returns
 * true; otherwise nothing happens.
 */
package app.settings

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zipoapps.premiumhelper.ui.settings.secret.PhSecretSettingsActivity
import premium.SecretSettingsGate

suspend fun AppCompatActivity.openSecretSettingActivity() {
    if (SecretSettingsGate.checkAccess(this)) {
        this.startActivity(Intent(this, PhSecretSettingsActivity::class.java))
    }
}
