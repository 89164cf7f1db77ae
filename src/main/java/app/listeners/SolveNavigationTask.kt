/*
 * Routes the user after a cube scan, depending on whether the solver held in the Ref.ObjectRef
 * reports a solved result when the task runs. On success it vibrates and turns the torch off. It
 * then either saves the scanned state as a new custom pattern, opens a solver screen with the
 * solution, or opens the pattern solver with the scan as start or target, and finally finishes the
 * camera activity. On failure it shows an alert whose advice grows with the number of failed
 * scans.
 */
package app.listeners

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Vibrator
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import app.cubex.input.PatternUtils
import cube.solver.CubeSolver
import cytanex.cubex.R
import cytanex.cubex.ui.CameraInput
import cytanex.cubex.ui.KociembaSolver
import cytanex.cubex.ui.PatternSolver
import cytanex.cubex.ui.PreDefinedPatterns
import cytanex.cubex.ui.SettingsActivity
import cytanex.cubex.ui.SolveUI
import cytanex.cubex.utils.AppPrefs
import kotlin.jvm.internal.Ref
import permissions.PremiumSetup

class SolveNavigationTask(
    private val progressDialog: ProgressDialog,
    private val activity: CameraInput,
    private val solver: Ref.ObjectRef<CubeSolver>,
    private val patternMode: Boolean
) : Runnable {

    override fun run() {
        // The progress dialog is closed first in both outcomes, unless the activity is already
        // finishing.
        if (!activity.isFinishing)
            progressDialog.dismiss()

        if (solver.element.solved) {

            // Vibration errors are swallowed, so haptic feedback cannot stop the navigation below.
            try {
                val vibrator = activity.getSystemService("vibrator") as Vibrator
                vibrator.vibrate(100L)
            } catch (e: Exception) {
                // do nothing
            }

            // switch the torch off before leaving the camera screen
            if (activity.flashOn && activity.camera!!.cameraInfo.hasFlashUnit()) {
                activity.camera!!.cameraControl.enableTorch(false)
            }

            if (!patternMode) {

                if (activity.addingPattern) {
                    val inputState = String(activity.scannedState)

                    // A scanned state equal to a built-in pattern is rejected. The key of the
                    // first matching entry indexes patternIndices to find the display name for the
                    // dialog, and the return leaves the camera activity open.
                    val existingEntry = PatternUtils.patternStates.entries.firstOrNull { it.value == inputState }
                    if (existingEntry != null) {
                        val patternIndex = PatternUtils.patternIndices[existingEntry.key]!!
                        val buttonText = PatternUtils.getPatternName(patternIndex, activity)
                        PatternUtils.showPatternExistsDialog(activity, activity.typeface, buttonText)
                        return
                    }

                    // User-saved states and names are parallel lists, with index i in one matching
                    // index i in the other. The additions below append to both together, which
                    // keeps them aligned.
                    for (i in 0 until AppPrefs.Palette.patternStates.size) {
                        if (AppPrefs.Palette.patternStates[i] == inputState) {
                            PatternUtils.showPatternExistsDialog(activity, activity.typeface, AppPrefs.Palette.patternNames[i])
                            return
                        }
                    }

                    AppPrefs.Palette.patternNames.add(activity.intent.getStringExtra("PatternName")!!)
                    AppPrefs.Palette.patternStates.add(String(activity.scannedState))
                    // patternCount is kept alongside the lists and feeds the saved-patterns label
                    // below.
                    AppPrefs.Palette.patternCount++

                    try {
                        AppPrefs.save(activity)
                    } catch (e: Exception) {
                        // do nothing
                    }

                    // The settings label is reached through a static view that may not be
                    // available, so errors are ignored. Its text is the count, a space and the
                    // saved string resource.
                    try {
                        SettingsActivity.savedPatternsText.text = "${AppPrefs.Palette.patternCount} ${activity.resources.getString(R.string.saved)}"
                    } catch (e: Exception) {
                        // do nothing
                    }


                    PremiumSetup.enableAdsFlag()
                    PremiumSetup.attachRelaunchCallbacks(activity, 1000)

                    // ToState and FromState from the incoming intent are passed through unchanged,
                    // and To and GotoCust are set to true.
                    val intent = Intent(activity, PreDefinedPatterns::class.java)
                    intent.putExtra("ToState", activity.intent.getStringExtra("ToState"))
                    intent.putExtra("FromState", activity.intent.getStringExtra("FromState"))
                    intent.putExtra("To", true)
                    intent.putExtra("GotoCust", true)
                    activity.startActivity(intent)
                }

                else {
                    // The advanced setting chooses the screen. KociembaSolver gets the move string
                    // whole, while SolveUI gets it split on single spaces together with the move
                    // count. Both receive the scanned state as STAT.
                    if (AppPrefs.AppSettings.advancedSolver) {
                        PremiumSetup.enableAdsFlag()
                        PremiumSetup.attachRelaunchCallbacks(activity, 1500)
                        val intent = Intent(activity, KociembaSolver::class.java)
                        intent.putExtra("SOL", solver.element.moves)
                        intent.putExtra("STAT", String(activity.scannedState))
                        activity.startActivity(intent)
                    } else {
                        PremiumSetup.enableAdsFlag()
                        PremiumSetup.attachRelaunchCallbacks(activity, 1500)
                        val intent = Intent(activity, SolveUI::class.java)
                        intent.putExtra("SOL", solver.element.moves.split(' ').toTypedArray())
                        intent.putExtra("LEN", solver.element.moveCount)
                        intent.putExtra("STAT", String(activity.scannedState))
                        activity.startActivity(intent)
                    }
                }

            } else {

                // editingFromState decides which end the scan fills. The scanned state becomes
                // FromState or ToState, and the other end is carried over from the incoming
                // intent.
                if (activity.editingFromState) {
                    val intent = Intent(activity, PatternSolver::class.java)
                    intent.putExtra("WithData", true)
                    intent.putExtra("FromState", String(activity.scannedState))
                    intent.putExtra("ToState", activity.intent.getStringExtra("ToState"))
                    activity.startActivity(intent)
                } else {
                    val intent = Intent(activity, PatternSolver::class.java)
                    intent.putExtra("WithData", true)
                    intent.putExtra("FromState", activity.intent.getStringExtra("FromState"))
                    intent.putExtra("ToState", String(activity.scannedState))
                    activity.startActivity(intent)
                }

            }

            // Reached by every solved path except the two duplicate-pattern returns.
            activity.finish()
        }

        else if (!activity.alertShowing) {
            // The flag is set before the dialog is built, so another failed run skips this branch
            // while the flag stays set. This method never clears it.
            activity.alertShowing = true
            activity.failedScanCount++
            val dialogView = activity.layoutInflater.inflate(R.layout.invalid_cam_input_alert, null)
            val alertDialogBuilder = AlertDialog.Builder(activity).setView(dialogView)
            val alertDialog = alertDialogBuilder.create()
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val title = dialogView.findViewById<TextView>(R.id.Tit)!!
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            title.typeface = activity.typeface
            title.setTypeface(activity.typeface, Typeface.BOLD)
            val message = dialogView.findViewById<TextView>(R.id.Message)!!
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            message.typeface = activity.typeface
            message.setTypeface(activity.typeface, Typeface.BOLD)
            // For example, the first failure shows the plain message and the second and third add
            // the centering hint. From the fourth failure on, the no-luck text is added instead.
            if (activity.failedScanCount > 1 && activity.failedScanCount < 4) {
                message.text = "${message.text}\n\n${activity.resources.getString(R.string.center_scan)}"
            }
            if (activity.failedScanCount > 3) {
                message.text = "${message.text}\n\n${activity.resources.getString(R.string.no_luck)}"
            }
            val openMainButton = dialogView.findViewById<TextView>(R.id.Butt1)!!
            // The button wired to OpenMainClickListener appears only in plain solving. In pattern
            // mode, or while adding a pattern, it is removed from the layout.
            if (!patternMode && !activity.addingPattern) {
                openMainButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                openMainButton.typeface = activity.typeface
                openMainButton.setTypeface(activity.typeface, Typeface.BOLD)
                openMainButton.setOnClickListener(OpenMainClickListener(activity, alertDialog))
            } else {
                openMainButton.visibility = View.GONE
            }
            val okButton = dialogView.findViewById<TextView>(R.id.Butt2)!!
            okButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            okButton.typeface = activity.typeface
            okButton.setTypeface(activity.typeface, Typeface.BOLD)
            okButton.setOnClickListener(
                DismissDialogClickListener2(
                    activity, alertDialog, 0
                )
            )
            alertDialog.setOnDismissListener(DialogDismissListener(activity, 0))
            // Showing is skipped on a finishing activity.
            if (!activity.isFinishing) {
                alertDialog.show()
            }
        }

    }



}
