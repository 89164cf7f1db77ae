package app.listeners

import android.app.AlertDialog
import app.views.ViewAnimations
import app.cubex.input.PatternUtils
import cytanex.cubex.ui.VCube
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Button and dialog changes run on the main thread, while the moves are played between those
 * blocks.
 */
suspend fun applyAlgorithmCoroutine(cube: VCube, moves: Array<String>, dialog: AlertDialog) {
    PatternUtils.pause(50)

    withContext(Dispatchers.Main) {
        cube.solveButton!!.apply {
            isEnabled = false
            animate().alpha(0.5f).setDuration(200L).start()
        }

        if (!cube.isFinishing)
            dialog.dismiss()
    }

    // Moves play only if a web view client exists, and the button comes back either way.
    if (cube.webViewClient != null)
        cube.webViewClient!!.playMoves(moves, false, true)

    withContext(Dispatchers.Main) {
        cube.solveButton!!.isEnabled = true
        ViewAnimations.animateAlpha(cube.solveButton, 1.0f, 200L)
    }
}

/** The job AlgorithmSubmitListener launches: applyAlgorithmCoroutine with its arguments. */
class ApplyAlgorithmCoroutine(val cube: VCube, val moves: Array<String>, val dialog: AlertDialog) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = applyAlgorithmCoroutine(cube, moves, dialog)
}
