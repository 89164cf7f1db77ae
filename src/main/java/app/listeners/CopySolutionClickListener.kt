/*
 * Copies the solution text, held as the content description of the sender image view, to the
 * clipboard under the label "Solution". It then shows a short confirmation toast and closes the
 * dialog.
 */
package app.listeners

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import cytanex.cubex.R
import cytanex.cubex.ui.VCube

class CopySolutionClickListener(
    private val dialog: AlertDialog,
    private val sender: View,
    private val activity: VCube
) : View.OnClickListener {

    override fun onClick(view: View) {
        val manager = activity.getSystemService("clipboard") as ClipboardManager
        val data = ClipData.newPlainText("Solution", (sender as ImageView).contentDescription)
        manager.setPrimaryClip(data)
        Toast.makeText(activity.applicationContext, activity.getString(R.string.clipboard), Toast.LENGTH_SHORT).show()
        // Dismissing is skipped once the activity is finishing.
        if (!activity.isFinishing) {
            dialog.dismiss()
        }
    }
}
