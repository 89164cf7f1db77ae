/*
 * Builds a random scramble of 25 to 29 moves from 18 move letters and converts each letter with
 * CubeWebViewClient.fromTwist. It plays the scramble through the cube's web view client when one
 * exists. Unless the scramble button is already enabled, it then fades the solve button in on the
 * main thread and re-enables it half a second later.
 */
package app.listeners

import app.views.ViewAnimations
import app.cubex.input.PatternUtils
import cytanex.cubex.ui.VCube
import cytanex.cubex.utils.CubeWebViewClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Random

suspend fun scrambleCoroutine(cube: VCube) {

    if (cube.webViewClient != null) {

        // The seed is the current time, so two calls in the same millisecond produce the same
        // scramble.
        val random = Random(System.currentTimeMillis())
        val numMoves = 25 + random.nextInt(5)
        val moves = charArrayOf('R', 'U', 'F', 'L', 'B', 'D', 'r', 'u', 'f', 'l', 'b', 'd', 'M', 'E', 'S', 'm', 'e', 's')
        val scrambleMoves = arrayOfNulls<String>(numMoves)
        val moveSequence = StringBuilder()

        moveSequence.append(moves[random.nextInt(18)])
        scrambleMoves[0] = CubeWebViewClient.fromTwist(moveSequence[0])
        var nextMove = 0
        // The second move is redrawn until it is not among the face variants of the first move.
        while (true) {
            nextMove = random.nextInt(18)
            if (!CubeWebViewClient.getFaceVariants(moveSequence[0]).contains(moves[nextMove]))
                break
        }

        moveSequence.append(moves[nextMove])
        scrambleMoves[1] = CubeWebViewClient.fromTwist(moveSequence[1])

        var count = 2
        for (i in 2 until numMoves) {
            while (true) {

                nextMove = random.nextInt(18)

                // no move three times in a row and none excluded by the previous move
                if (
                    (moves[nextMove] != moveSequence[i - 1] || moves[nextMove] != moveSequence[i - 2])
                    && !CubeWebViewClient.getFaceVariants(moveSequence[i - 1]).contains(moves[nextMove])
                )
                    break
            }

            moveSequence.append(moves[nextMove])
            // count advances in step with i, so every slot of scrambleMoves is filled before
            // requireNoNulls runs.
            scrambleMoves[count++] = CubeWebViewClient.fromTwist(moves[nextMove])
        }

        cube.webViewClient!!.playMoves(scrambleMoves.requireNoNulls(), true, true)
    }

    if (cube.scrambleButton!!.isEnabled)
        return

    withContext(Dispatchers.Main) {
        ViewAnimations.animateAlpha(cube.solveButton, 1.0f, 200L)
    }

    PatternUtils.pause(500)

    withContext(Dispatchers.Main) {
        cube.solveButton!!.isEnabled = true
    }

}
