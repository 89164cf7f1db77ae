/*
 * Shows the empty-state text for the saved-pattern list. Every kind falls into the one else
 * branch, which casts the four slots to the activity, a typeface, the ScrollView that frames the
 * list, and the LinearLayout that receives the text. Nothing is added when a pattern count other
 * than zero is stored.
 */
package app.camera

import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import cytanex.cubex.R
import cytanex.cubex.ui.VCube
import cytanex.cubex.utils.AppPrefs

/**
 * The four untyped slots are cast according to kind: the empty-list message of the saved patterns.
 */
class NoPatternsMessageRunnable(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                // A slot of the wrong type throws ClassCastException here, before any view is
                // made.
                val cube = first as VCube
                val typeface = second as android.graphics.Typeface
                val scroll = third as android.widget.ScrollView
                val container = fourth as LinearLayout
                // The message is added only when no patterns are saved.
                if (AppPrefs.Palette.patternCount == 0) {
                    // The view is built on the application context rather than the activity.
                    val tw = android.widget.TextView(cube.applicationContext)
                    // The width fills the container; the MATCH_PARENT height is overwritten below
                    // with the scroll view's height.
                    tw.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                    // The text is 13 sp, given in scaled pixels so it follows the user's font size
                    // setting.
                    tw.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    tw.setTypeface(typeface, android.graphics.Typeface.BOLD)
                    // Combining both flags centres the text both ways within the view's box.
                    tw.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                    // Matching the scroll view's height lets the message fill the visible area.
                    // This must follow the layoutParams assignment, since it edits those params in
                    // place.
                    tw.layoutParams.height = scroll.height
                    (tw.layoutParams as LinearLayout.LayoutParams).setMargins(35, 0, 35, 0)
                    // Three line separators leave two blank lines between the two strings.
                    tw.text = cube.resources.getString(R.string.lonely) +
                            System.getProperty("line.separator") +
                            System.getProperty("line.separator") +
                            System.getProperty("line.separator") +
                            cube.resources.getString(R.string.save_new_pats)
                    // The literal is a Long in Kotlin; toInt keeps its 32 bits, which gives opaque
                    // mid grey.
                    tw.setTextColor(0xFF888888.toInt())
                    // addView appends the message after any children the container already holds.
                    container.addView(tw)
                }
            }
        }
    }
}
