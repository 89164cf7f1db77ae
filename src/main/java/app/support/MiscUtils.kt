/*
 * Turns, relabels and shortens face-turn move strings for a CubeSolver whose cubeState is treated
 * as a char array indexed 0–53 in six 9-sticker blocks (0–8, 9–17, 18–26, 27–35, 36–44, 45–53).
 * applyMove picks a move string from fixed cases or CharTable, may relabel its side faces through
 * cycleFacesForward, cycleFacesBackward or mirrorFaces, then parses it and permutes cubeState in
 * place one turn at a time. simplifyMoves separately reparses solver.moves, merges neighbouring
 * turns of the same face and writes the shorter string and its count back. otherEdgeSticker uses
 * the same 0–53 layout to pair the two stickers of each edge.
 */
@file:JvmName("MiscUtils")

package app.support

import cube.solver.CharTable
import cube.solver.CubeSolver

/**
 * Returns the index of the other sticker on the same edge as the given sticker, in the layout that
 * applyMove turns. For example, 1 lies in block 0–8 and 41 lies in block 36–44, and each of those
 * two positions sits on a strip that the other face's turn moves. Only the 24 odd offsets within
 * the blocks have a partner. Corner and center indices such as 0 or 4, and anything else, fall to
 * the else branch.
 */
fun otherEdgeSticker(sticker: Int): Int
{
    return when (sticker)
    {
        // Every pair is listed in both directions, as here 1 -> 41 and further down 41 -> 1. So
        // otherEdgeSticker(otherEdgeSticker(x)) == x for each listed x, and a new pair must be
        // added both ways to keep that true.
        1 -> 41
        25 -> 48
        50 -> 7
        14 -> 21
        12 -> 5
        19 -> 39
        3 ->
        {
            32
        }
        32 ->
        {
            3
        }
        5 ->
        {
            12
        }
        21 ->
        {
            14
        }
        23 ->
        {
            30
        }
        30 ->
        {
            23
        }
        28 -> 43
        43 ->
        {
            28
        }
        48 ->
        {
            25
        }
        46 ->
        {
            34
        }
        34 ->
        {
            46
        }
        7 ->
        {
            50
        }
        39 ->
        {
            19
        }
        10 -> 37
        37 ->
        {
            10
        }
        41 ->
        {
            1
        }
        52 ->
        {
            16
        }
        16 ->
        {
            52
        }
        else ->
        {
            // 999 lies outside the 0–53 index range that applyMove uses, so a caller can tell a
            // non-edge input apart from a real partner index.
            999
        }

    }
}

/**
 * Only entries that sit next to each other after parsing are compared, so R L R keeps all three
 * moves. After each merge the scan restarts at index 0, so merges cascade. For example, "R U U'
 * R'" first loses U U', and then R R' becomes adjacent and cancels, leaving an empty string and
 * moveCount 0.
 */
fun simplifyMoves(solver: CubeSolver)
{
    /*
     * Parses the move string of the solver, then merges or cancels
     * consecutive turns of the same face (F F' -> nothing, L L -> L2, R' R' -> R2)
     * and writes the result and its move count back.
     */
    val moveStack = ArrayList<CharArray?>();
    //to stack each move in here as : <side><speed>, like : U2, R' , where moveStack[n] is a "move".
    var side = 0
    // i normally stops on the last character of the current move. The branches below add 1 when a
    // ' or 2 follows, so one move consumes one or two characters before the i++ at the bottom.
    var i = 0
    // The parse label lets the nested when statements below stop parsing entirely with
    // break@parse, not just leave the current when.
    parse@ while (i < solver.moves.length)
    {
        if (solver.moves.get(i) != ' ')
        {
            // side is only reassigned by one of the six face letters. Any other character leaves
            // it holding the face of the previous move.
            if (solver.moves.get(i) == 'R' || solver.moves.get(i) == 'U' || solver.moves.get(i) == 'F'
                    || solver.moves.get(i) == 'D' || solver.moves.get(i) == 'B' || solver.moves.get(i) == 'L')
            {
                // The codes 1–6 (R, U, F, L, B, D) match the side values that applyMove's turn
                // blocks switch on.
                when (Character.toLowerCase(solver.moves.get(i)))
                {
                    'r' -> side = 1
                    'u' -> side = 2
                    'f' -> side = 3
                    'l' -> side = 4
                    'b' -> side = 5
                    'd' -> side = 6
                }
            }
            var speed = 1
            // The lookahead at i + 1 runs past the end for the last character. String.get then
            // throws StringIndexOutOfBoundsException, which is a subclass of
            // IndexOutOfBoundsException, and the catch below turns it into a plain quarter turn.
            // So a trailing "R" parses as a clockwise R.
            try
            {
                if (solver.moves.get(i + 1) == '\'')
                {
                    speed = -1
                    i += 1
                } else if (solver.moves.get(i + 1) == '2')
                {
                    speed = 2
                    i += 1
                } else if (solver.moves.get(i) == 'R' || solver.moves.get(i) == 'U' || solver.moves.get(i) == 'F'
                        || solver.moves.get(i) == 'D' || solver.moves.get(i) == 'B' || solver.moves.get(i) == 'L')
                {
                    // A face letter followed by a space or another letter is a one-character
                    // quarter turn, so i is not advanced here.
                    speed = 1
                } else
                {
                    // A character that is neither a face letter nor followed by ' or 2 is skipped.
                    // continue@parse bypasses the i++ at the bottom, so this i += 1 is its only
                    // advance.
                    i += 1
                    continue@parse
                }
            }
            catch (e: IndexOutOfBoundsException)
            {
                speed = 1
            }

        // side is 0 only while no face letter has been read, and then parsing stops, keeping
        // whatever moves were gathered before. Each stored move is a two-char array of face letter
        // and then ' ', '2' or '\''. The space that marks a quarter turn keeps index 1 present for
        // the merge step, which reads and rewrites it.
        when (side)
        {
            1 -> when (speed)
            {
                2 -> moveStack.add("R2".toCharArray());
                1 -> moveStack.add("R ".toCharArray());
                -1 -> moveStack.add("R'".toCharArray());
                else -> break@parse
            }
            2 -> when (speed)
            {
                2 -> moveStack.add("U2".toCharArray());
                1 -> moveStack.add("U ".toCharArray());
                -1 -> moveStack.add("U'".toCharArray());
                else -> break@parse
            }
            3 -> when (speed)
            {
                2 -> moveStack.add("F2".toCharArray());
                1 -> moveStack.add("F ".toCharArray());
                -1 -> moveStack.add("F'".toCharArray());
                else -> break@parse
            }
            4 -> when (speed)
            {
                2 -> moveStack.add("L2".toCharArray());
                1 -> moveStack.add("L ".toCharArray());
                -1 -> moveStack.add("L'".toCharArray());
                else -> break@parse
            }

            5 -> when (speed)
            {
                2 -> moveStack.add("B2".toCharArray());
                1 -> moveStack.add("B ".toCharArray());
                -1 -> moveStack.add("B'".toCharArray());
                else -> break@parse
            }
            6 -> when (speed)
            {
                2 -> moveStack.add("D2".toCharArray());
                1 -> moveStack.add("D ".toCharArray());
                -1 -> moveStack.add("D'".toCharArray());
                else -> break@parse
            }
            else -> break@parse
        }
        }
        // Steps past the last character of the move just handled, whether that was the face letter
        // or its suffix.
        i++
    }

    // k is the live length of moveStack. Every merge branch lowers k by exactly the number of
    // entries it removes, so k == moveStack.size whenever the loop condition is tested.
    var k = moveStack.size;
    var j = 0
    while (j < moveStack.size - 1)
    {
    // Only the face letter at index 0 decides whether two moves merge. The suffixes at index 1
    // then choose between a combined turn and a full cancel.
    if (moveStack[j]!![0] == moveStack[j + 1]!![0])
    {
        when (moveStack[j]!![1])
        {
        '\'' ->
        {
            when (moveStack[j + 1]!![1])
            {
                '\'' ->
                {
                    //two counter-clockwise turns make a half turn
                    moveStack[j]!![1] = '2'
                    // Shifts every entry after j + 1 one place left over the absorbed move. The
                    // last slot then duplicates its neighbour, and the removeAt(k) below drops it
                    // once k has been lowered.
                    var jj = j + 1
                    while (jj < k - 1)
                    {
                        moveStack[jj] = moveStack[jj + 1]
                        jj +=1
                    }
                    k -=1
                    moveStack.removeAt(k)
                    // Setting j to -1 makes the j++ at the loop end restart the scan at 0. A merge
                    // can bring two same-face moves together at an earlier position, and this
                    // restart lets them be caught.
                    j = -1
                }
                '2' ->
                {
                    //counter-clockwise turn and half turn make a clockwise turn
                    moveStack[j]!![1] = ' '

                    var jj = j + 1
                    while (jj < k - 1)
                    {
                        moveStack[jj] = moveStack[jj + 1]
                        jj +=1
                    }
                    k -=1
                    moveStack.removeAt(k)
                    j = -1
                }
                else ->
                {
                    //both moves cancel out
                    moveStack[j] = null
                    moveStack[j + 1] = null
                    // Shifts everything after the pair two places left. The two stale tail slots
                    // are then dropped by two removals. Example: with [R', R , U ] and j = 0, the
                    // nulls give [null, null, U ], the shift gives [U , null, U ], removeAt(2)
                    // leaves [U , null], and with k = 1, removeAt(1) leaves [U ].
                    var jj = j + 2
                    while (jj < k)
                    {
                        moveStack[jj - 2] = moveStack[jj]
                        jj += 1
                    }
                    moveStack.removeAt(moveStack.size - 1)
                    k -= 2
                    // k has already dropped by 2, and one entry was removed just above. So index k
                    // is now the last slot, and after this call k equals the size again.
                    moveStack.removeAt(k)
                    j = -1
                }
            }
        }
        '2' -> when (moveStack[j + 1]!![1])
        {
            '\'' ->
            {
                //half turn and counter-clockwise turn make a clockwise turn
                moveStack[j]!![1] = ' ';
                var jj = j + 1
                while (jj < k - 1)
                {
                    moveStack[jj] = moveStack[jj + 1]
                jj +=1
                }
                k -= 1
                moveStack.removeAt(k)
                j = -1
            }
            '2' ->
            {

                //both moves cancel out
                moveStack[j] = null
                moveStack[j + 1] = null
                var jj = j + 2
                while (jj < k)
                {
                    moveStack[jj - 2] = moveStack[jj]
                jj +=1
                }
                moveStack.removeAt(moveStack.size - 1)
                k -=2
                moveStack.removeAt(k)
                j = -1
            }
            ' ' ->
            {
                //half turn and clockwise turn make a counter-clockwise turn
                moveStack[j]!![1] = '\'';
                var jj = j + 1
                while (jj < k - 1)
                {
                    moveStack[jj] = moveStack[jj + 1]
                jj += 1
                }
                k -= 1
                moveStack.removeAt(k)
                j = -1
            }
        }
        else -> when (moveStack[j + 1]!![1])
        {
            '\'' ->
            {
                //both moves cancel out
                moveStack[j] = null
                moveStack[j + 1] = null
                var jj = j + 2
                while (jj < k)
                {
                    moveStack[jj - 2] = moveStack[jj]
                jj +=1
                }
                moveStack.removeAt(moveStack.size - 1)
                k -=2
                moveStack.removeAt(k)
                j = -1
            }
            '2' ->
            {
                //set move1 to ' and remove move2
                moveStack[j]!![1] = '\'';
                var jj = j + 1
                while (jj < k - 1)
                {
                    moveStack[jj] = moveStack[jj + 1]
                jj += 1
                }
                k -= 1
                moveStack.removeAt(k)
                j = -1
            }
            else ->
            {
                //two clockwise turns make a half turn
                moveStack[j]!![1] = '2'
                // The same one-place left shift as the other single-removal branches. The first
                // move's suffix already carries the combined turn, so only the second entry is
                // discarded.
                var jj = j + 1
                while (jj < k - 1)
                {
                    moveStack[jj] = moveStack[jj + 1]
                jj += 1
                }
                k -= 1
                moveStack.removeAt(k)
                j = -1
            }
        }
        }
    }
    j++
    }
    // Example: "R R2 U U'" parses to four moves. R R2 becomes R', and U U' cancels, so k = 1.
    solver.moveCount = k
    solver.moves = ""


    for (ii  in 0..k - 1)
    {
        // Each cancel shifts entries over its nulls or removes them from the tail, so no null
        // remains in indices 0..k-1 and the !! holds. trim turns a quarter turn "R " into "R".
        // When k is 0 the range 0..-1 is empty and moves stays "". For "R R2 U U'" the result is
        // "R'".
        solver.moves += String(moveStack[ii]!!).trim() + " "
    }

    solver.moves = solver.moves.trim()
}

/**
 * Rejects a range whose start is past its end. Equal indices, meaning an empty range, pass. Only
 * the order of the two values is checked, not their sign or any collection size.
 */
fun checkFromToIndex(fromIndex: Int, toIndex: Int) {
    if (fromIndex > toIndex) {
        throw IndexOutOfBoundsException(
                "toIndex ($fromIndex) is greater than size ($toIndex).")
    }
}

/**
 * Applies the move sequence chosen by sideIndex and rotationIndex to solver.cubeState, turning
 * faces in place one move at a time. Sides 1–13 use rotationIndex directly as an index into a
 * CharTable collection. Side 0 and sides 14–19 choose from fixed strings. The pair 123, 123 yields
 * an empty array, so the loop never runs and nothing changes.
 */
fun applyMove(solver: CubeSolver, sideIndex: Int, rotationIndex: Int) {
    // Picks the move sequence for the case; unknown cases fall back to a zero-filled buffer
    val charList: CharArray = if (sideIndex == 123 && rotationIndex == 123) {
        "".toCharArray()
    } else {
        // Side 0 numbers its rotations 0–2, while sides 14–19 number theirs 1–3. So the same
        // rotationIndex means different turns: 1 is U' under side 0 but plain U under side 15.
        when (sideIndex) {
            0 -> when (rotationIndex) {
                // The leading space is skipped by the parse loop below and does not count as a
                // move.
                0 -> " U".toCharArray()
                1 -> " U'".toCharArray()
                2 -> " U2".toCharArray()
                else -> CharArray(100)
            }
            1 -> CharTable.crossAlgorithms[rotationIndex].toCharArray()
            // Sides 2–5 apply one firstTwoLayersAlgorithms entry with its side-face letters
            // relabelled. For an entry "R U R'", side 2 gives "B U B'", side 3 gives "L U L'",
            // side 4 gives "F U F'", and side 5 uses the entry unchanged.
            2 -> cycleFacesBackward(CharTable.firstTwoLayersAlgorithms[rotationIndex]).toCharArray()
            3 -> mirrorFaces(CharTable.firstTwoLayersAlgorithms[rotationIndex]).toCharArray()
            4 -> cycleFacesForward(CharTable.firstTwoLayersAlgorithms[rotationIndex]).toCharArray()
            5 -> CharTable.firstTwoLayersAlgorithms[rotationIndex].toCharArray()
            // Sides 6–9 relabel topFaceAlgorithms in a different order from sides 2–5: 6 cycles
            // forward, 7 is unchanged, 8 cycles backward and 9 is mirrored.
            6 -> cycleFacesForward(CharTable.topFaceAlgorithms[rotationIndex]).toCharArray()
            7 -> CharTable.topFaceAlgorithms[rotationIndex].toCharArray()
            8 -> cycleFacesBackward(CharTable.topFaceAlgorithms[rotationIndex]).toCharArray()
            9 -> mirrorFaces(CharTable.topFaceAlgorithms[rotationIndex]).toCharArray()
            // Sides 10, 12 and 13 prefix the same lastLayerAlgorithms entry with U', U and U2; side
            // 11 uses it unprefixed.
            10 -> ("U' " + CharTable.lastLayerAlgorithms[rotationIndex]).toCharArray()
            11 -> CharTable.lastLayerAlgorithms[rotationIndex].toCharArray()
            12 -> ("U " + CharTable.lastLayerAlgorithms[rotationIndex]).toCharArray()
            13 -> ("U2 " + CharTable.lastLayerAlgorithms[rotationIndex]).toCharArray()
            // Sides 14–19 each turn one fixed face once: rotationIndex 1 is the quarter turn, 2
            // the primed turn and 3 the half turn. Any other rotationIndex falls to the
            // zero-filled buffer.
            14 -> when (rotationIndex) {
                1 -> "R".toCharArray()
                2 -> "R'".toCharArray()
                3 -> "R2".toCharArray()
                else -> CharArray(100)
            }
            15 -> when (rotationIndex) {
                1 -> "U".toCharArray()
                2 -> "U'".toCharArray()
                3 -> "U2".toCharArray()
                else -> CharArray(100)
            }
            16 -> when (rotationIndex) {
                1 -> "F".toCharArray()
                2 -> "F'".toCharArray()
                3 -> "F2".toCharArray()
                else -> CharArray(100)
            }
            17 -> when (rotationIndex) {
                1 -> "B".toCharArray()
                2 -> "B'".toCharArray()
                3 -> "B2".toCharArray()
                else -> CharArray(100)
            }
            18 -> when (rotationIndex) {
                1 -> "L".toCharArray()
                2 -> "L'".toCharArray()
                3 -> "L2".toCharArray()
                else -> CharArray(100)
            }
            19 -> when (rotationIndex) {
                1 -> "D".toCharArray()
                2 -> "D'".toCharArray()
                3 -> "D2".toCharArray()
                else -> CharArray(100)
            }
            else -> CharArray(100)
        }
    }

    // Parses charList with the same lookahead rules as simplifyMoves. side is declared outside the
    // loop, so a non-face character followed by ' or 2 is applied to the face of the previous
    // move.
    var j = 0
    var side = 0
    while (j < charList.size) {
        if (charList[j] == ' ') {
            j++
            continue
        }
        if (charList[j] == 'R' || charList[j] == 'U' || charList[j] == 'F'
                || charList[j] == 'D' || charList[j] == 'B' || charList[j] == 'L') {
            when (Character.toLowerCase(charList[j])) {
                'r' -> side = 1
                'u' -> side = 2
                'f' -> side = 3
                'l' -> side = 4
                'b' -> side = 5
                'd' -> side = 6
            }
        }
        // index of the last character of the current move
        var next = j + 1
        // turnCount is 1 or 2 and direction is 1 or -1. Every combination is handled by one of the
        // three branches in each side block below.
        var turnCount = 1
        var direction = 1
        // Reading charList[next] past the end throws ArrayIndexOutOfBoundsException, which the
        // catch below handles. So a face letter in the last position is applied as a one-character
        // clockwise quarter turn.
        try {
            // A half turn keeps direction 1; turnCount == 2 alone selects the doubled block.
            if (charList[next] == '\'') {
                direction = -1
                turnCount = 1
            } else if (charList[next] == '2') {
                direction = 1
                turnCount = 2
            } else if (charList[j] == 'R' || charList[j] == 'U' || charList[j] == 'F' || charList[j] == 'D'
                    || charList[j] == 'B' || charList[j] == 'L') {
                // next = j marks a one-character move, so the update after the turn advances j by
                // exactly one.
                next = j
                turnCount = 1
                direction = 1
            } else {
                // A non-face character is skipped without touching the cube. continue avoids both
                // the turn code and the j update at the bottom.
                j = next
                continue
            }
        } catch (e: ArrayIndexOutOfBoundsException) {
            next = j
            turnCount = 1
            direction = 1
        }
        var strip1: Char
        var strip2: Char
        var strip3: Char
        var face1: Char
        var face2: Char
        val cube: CharArray
        cube = solver.cubeState
        // Stays true for sides 1–6, because each of those side blocks covers every turnCount and
        // direction pair. It becomes false when no face letter has been seen yet.
        var applied = true
        // a half turn is the quarter turn done twice
        when (side) {
            // The turnCount == 2 branch repeats the clockwise block below line for line, so any
            // change to a clockwise quarter turn must be copied into its doubled branch as well.
            // Every clockwise block rotates its own 9-sticker block the same way by offset:
            // corners move 6 -> 0 -> 2 -> 8 -> 6, edges move 3 -> 1 -> 5 -> 7 -> 3, and the center
            // at offset 4 is never touched.
            1 -> if (turnCount == 2) {
                // A quarter turn is a 4-cycle of three-sticker strips on the adjacent faces plus
                // two 4-cycles on the turned face. The first strip is saved in strip1, strip2 and
                // strip3 and written last, so the assignments must keep this order or a strip is
                // lost.
                strip1 = cube[8]
                strip2 = cube[5]
                strip3 = cube[2]
                cube[8] = cube[51]; cube[5] = cube[52]; cube[2] = cube[53]
                cube[51] = cube[18]; cube[52] = cube[21]; cube[53] = cube[24]
                cube[18] = cube[38]; cube[21] = cube[37]; cube[24] = cube[36]
                cube[38] = strip1; cube[37] = strip2; cube[36] = strip3
                // face1 and face2 hold one corner and one edge of the face's own two cycles and
                // are written back last, the same as strip1–3. Here block 9–17 starts at 9, so
                // cube[9] takes cube[15] and the old cube[9] ends up in cube[11].
                face1 = cube[9]; face2 = cube[10]
                cube[9] = cube[15]; cube[10] = cube[12]
                cube[15] = cube[17]; cube[12] = cube[16]
                cube[17] = cube[11]; cube[16] = cube[14]
                cube[11] = face1; cube[14] = face2
                strip1 = cube[8]
                strip2 = cube[5]
                strip3 = cube[2]
                cube[8] = cube[51]; cube[5] = cube[52]; cube[2] = cube[53]
                cube[51] = cube[18]; cube[52] = cube[21]; cube[53] = cube[24]
                cube[18] = cube[38]; cube[21] = cube[37]; cube[24] = cube[36]
                cube[38] = strip1; cube[37] = strip2; cube[36] = strip3
                face1 = cube[9]; face2 = cube[10]
                cube[9] = cube[15]; cube[10] = cube[12]
                cube[15] = cube[17]; cube[12] = cube[16]
                cube[17] = cube[11]; cube[16] = cube[14]
                cube[11] = face1; cube[14] = face2
            } else if (turnCount == 1 && direction == 1) {
                strip1 = cube[8]
                strip2 = cube[5]
                strip3 = cube[2]
                cube[8] = cube[51]; cube[5] = cube[52]; cube[2] = cube[53]
                cube[51] = cube[18]; cube[52] = cube[21]; cube[53] = cube[24]
                cube[18] = cube[38]; cube[21] = cube[37]; cube[24] = cube[36]
                cube[38] = strip1; cube[37] = strip2; cube[36] = strip3
                face1 = cube[9]; face2 = cube[10]
                cube[9] = cube[15]; cube[10] = cube[12]
                cube[15] = cube[17]; cube[12] = cube[16]
                cube[17] = cube[11]; cube[16] = cube[14]
                cube[11] = face1; cube[14] = face2
            } else if (turnCount == 1 && direction == -1) {
                // The primed block runs the clockwise cycles backwards. The clockwise block moves
                // cube[53] into cube[2], and this block moves cube[2] back into cube[53]. The
                // strip is saved from the opposite end (2, 5, 8) so the write order still loses
                // nothing.
                strip1 = cube[2]
                strip2 = cube[5]
                strip3 = cube[8]
                cube[2] = cube[36]; cube[5] = cube[37]; cube[8] = cube[38]
                cube[36] = cube[24]; cube[37] = cube[21]; cube[38] = cube[18]
                cube[24] = cube[53]; cube[21] = cube[52]; cube[18] = cube[51]
                cube[53] = strip1; cube[52] = strip2; cube[51] = strip3
                face1 = cube[10]; face2 = cube[9]
                cube[10] = cube[14]; cube[9] = cube[11]
                cube[14] = cube[16]; cube[11] = cube[17]
                cube[16] = cube[12]; cube[17] = cube[15]
                cube[12] = face1; cube[15] = face2
            } else {
                applied = false
            }
            // Side 2 cycles offsets 0–2, the first row, of blocks 0–8, 9–17, 18–26 and 27–35, with
            // each block taking the row of the block after it. It also turns block 36–44.
            2 -> if (turnCount == 2) {
                strip1 = cube[2]
                strip2 = cube[1]
                strip3 = cube[0]
                cube[2] = cube[11]; cube[1] = cube[10]; cube[0] = cube[9]
                cube[11] = cube[20]; cube[10] = cube[19]; cube[9] = cube[18]
                cube[20] = cube[29]; cube[19] = cube[28]; cube[18] = cube[27]
                cube[29] = strip1; cube[28] = strip2; cube[27] = strip3
                face1 = cube[42]; face2 = cube[39]
                cube[42] = cube[44]; cube[39] = cube[43]
                cube[44] = cube[38]; cube[43] = cube[41]
                cube[38] = cube[36]; cube[41] = cube[37]
                cube[36] = face1; cube[37] = face2
                strip1 = cube[2]
                strip2 = cube[1]
                strip3 = cube[0]
                cube[2] = cube[11]; cube[1] = cube[10]; cube[0] = cube[9]
                cube[11] = cube[20]; cube[10] = cube[19]; cube[9] = cube[18]
                cube[20] = cube[29]; cube[19] = cube[28]; cube[18] = cube[27]
                cube[29] = strip1; cube[28] = strip2; cube[27] = strip3
                face1 = cube[42]; face2 = cube[39]
                cube[42] = cube[44]; cube[39] = cube[43]
                cube[44] = cube[38]; cube[43] = cube[41]
                cube[38] = cube[36]; cube[41] = cube[37]
                cube[36] = face1; cube[37] = face2
            } else if (turnCount == 1 && direction == 1) {
                strip1 = cube[2]
                strip2 = cube[1]
                strip3 = cube[0]
                cube[2] = cube[11]; cube[1] = cube[10]; cube[0] = cube[9]
                cube[11] = cube[20]; cube[10] = cube[19]; cube[9] = cube[18]
                cube[20] = cube[29]; cube[19] = cube[28]; cube[18] = cube[27]
                cube[29] = strip1; cube[28] = strip2; cube[27] = strip3
                face1 = cube[42]; face2 = cube[39]
                cube[42] = cube[44]; cube[39] = cube[43]
                cube[44] = cube[38]; cube[43] = cube[41]
                cube[38] = cube[36]; cube[41] = cube[37]
                cube[36] = face1; cube[37] = face2
            } else if (turnCount == 1 && direction == -1) {
                strip1 = cube[0]
                strip2 = cube[1]
                strip3 = cube[2]
                cube[0] = cube[27]; cube[1] = cube[28]; cube[2] = cube[29]
                cube[27] = cube[18]; cube[28] = cube[19]; cube[29] = cube[20]
                cube[18] = cube[9]; cube[19] = cube[10]; cube[20] = cube[11]
                cube[9] = strip1; cube[10] = strip2; cube[11] = strip3
                face1 = cube[42]; face2 = cube[39]
                cube[42] = cube[36]; cube[39] = cube[37]
                cube[36] = cube[38]; cube[37] = cube[41]
                cube[38] = cube[44]; cube[41] = cube[43]
                cube[44] = face1; cube[43] = face2
            } else {
                applied = false
            }
            // Side 3 turns block 0–8 and cycles a three-sticker line from each of 36–44, 27–35,
            // 45–53 and 9–17. The index order reverses between some lines: cube[47] takes cube[15]
            // while cube[53] takes cube[9], so each pairing must be kept exactly as written.
            3 -> if (turnCount == 2) {
                strip1 = cube[38]
                strip2 = cube[41]
                strip3 = cube[44]
                cube[38] = cube[29]; cube[41] = cube[32]; cube[44] = cube[35]
                cube[29] = cube[47]; cube[32] = cube[50]; cube[35] = cube[53]
                cube[47] = cube[15]; cube[50] = cube[12]; cube[53] = cube[9]
                cube[15] = strip1; cube[12] = strip2; cube[9] = strip3
                face1 = cube[0]; face2 = cube[1]
                cube[0] = cube[6]; cube[1] = cube[3]
                cube[6] = cube[8]; cube[3] = cube[7]
                cube[8] = cube[2]; cube[7] = cube[5]
                cube[2] = face1; cube[5] = face2
                strip1 = cube[38]
                strip2 = cube[41]
                strip3 = cube[44]
                cube[38] = cube[29]; cube[41] = cube[32]; cube[44] = cube[35]
                cube[29] = cube[47]; cube[32] = cube[50]; cube[35] = cube[53]
                cube[47] = cube[15]; cube[50] = cube[12]; cube[53] = cube[9]
                cube[15] = strip1; cube[12] = strip2; cube[9] = strip3
                face1 = cube[0]; face2 = cube[1]
                cube[0] = cube[6]; cube[1] = cube[3]
                cube[6] = cube[8]; cube[3] = cube[7]
                cube[8] = cube[2]; cube[7] = cube[5]
                cube[2] = face1; cube[5] = face2
            } else if (turnCount == 1 && direction == 1) {
                strip1 = cube[38]
                strip2 = cube[41]
                strip3 = cube[44]
                cube[38] = cube[29]; cube[41] = cube[32]; cube[44] = cube[35]
                cube[29] = cube[47]; cube[32] = cube[50]; cube[35] = cube[53]
                cube[47] = cube[15]; cube[50] = cube[12]; cube[53] = cube[9]
                cube[15] = strip1; cube[12] = strip2; cube[9] = strip3
                face1 = cube[0]; face2 = cube[1]
                cube[0] = cube[6]; cube[1] = cube[3]
                cube[6] = cube[8]; cube[3] = cube[7]
                cube[8] = cube[2]; cube[7] = cube[5]
                cube[2] = face1; cube[5] = face2
            } else if (turnCount == 1 && direction == -1) {
                strip1 = cube[38]
                strip2 = cube[41]
                strip3 = cube[44]
                cube[38] = cube[15]; cube[41] = cube[12]; cube[44] = cube[9]
                cube[15] = cube[47]; cube[12] = cube[50]; cube[9] = cube[53]
                cube[47] = cube[29]; cube[50] = cube[32]; cube[53] = cube[35]
                cube[29] = strip1; cube[32] = strip2; cube[35] = strip3
                face1 = cube[0]; face2 = cube[1]
                cube[0] = cube[2]; cube[1] = cube[5]
                cube[2] = cube[8]; cube[5] = cube[7]
                cube[8] = cube[6]; cube[7] = cube[3]
                cube[6] = face1; cube[3] = face2
            } else {
                applied = false
            }
            // Side 4 turns block 27–35 and cycles column offsets 0, 3, 6 of block 0–8 against
            // lines of 36–44, 18–26 and 45–53. The 18–26 line is read in reverse (26, 23, 20).
            4 -> if (turnCount == 2) {
                strip1 = cube[0]
                strip2 = cube[3]
                strip3 = cube[6]
                cube[0] = cube[42]; cube[3] = cube[43]; cube[6] = cube[44]
                cube[42] = cube[26]; cube[43] = cube[23]; cube[44] = cube[20]
                cube[26] = cube[47]; cube[23] = cube[46]; cube[20] = cube[45]
                cube[47] = strip1; cube[46] = strip2; cube[45] = strip3
                face1 = cube[27]; face2 = cube[28]
                cube[27] = cube[33]; cube[28] = cube[30]
                cube[33] = cube[35]; cube[30] = cube[34]
                cube[35] = cube[29]; cube[34] = cube[32]
                cube[29] = face1; cube[32] = face2
                strip1 = cube[0]
                strip2 = cube[3]
                strip3 = cube[6]
                cube[0] = cube[42]; cube[3] = cube[43]; cube[6] = cube[44]
                cube[42] = cube[26]; cube[43] = cube[23]; cube[44] = cube[20]
                cube[26] = cube[47]; cube[23] = cube[46]; cube[20] = cube[45]
                cube[47] = strip1; cube[46] = strip2; cube[45] = strip3
                face1 = cube[27]; face2 = cube[28]
                cube[27] = cube[33]; cube[28] = cube[30]
                cube[33] = cube[35]; cube[30] = cube[34]
                cube[35] = cube[29]; cube[34] = cube[32]
                cube[29] = face1; cube[32] = face2
            } else if (turnCount == 1 && direction == 1) {
                strip1 = cube[0]
                strip2 = cube[3]
                strip3 = cube[6]
                cube[0] = cube[42]; cube[3] = cube[43]; cube[6] = cube[44]
                cube[42] = cube[26]; cube[43] = cube[23]; cube[44] = cube[20]
                cube[26] = cube[47]; cube[23] = cube[46]; cube[20] = cube[45]
                cube[47] = strip1; cube[46] = strip2; cube[45] = strip3
                face1 = cube[27]; face2 = cube[28]
                cube[27] = cube[33]; cube[28] = cube[30]
                cube[33] = cube[35]; cube[30] = cube[34]
                cube[35] = cube[29]; cube[34] = cube[32]
                cube[29] = face1; cube[32] = face2
            } else if (turnCount == 1 && direction == -1) {
                strip1 = cube[6]
                strip2 = cube[3]
                strip3 = cube[0]
                cube[6] = cube[45]; cube[3] = cube[46]; cube[0] = cube[47]
                cube[45] = cube[20]; cube[46] = cube[23]; cube[47] = cube[26]
                cube[20] = cube[44]; cube[23] = cube[43]; cube[26] = cube[42]
                cube[44] = strip1; cube[43] = strip2; cube[42] = strip3
                face1 = cube[27]; face2 = cube[28]
                cube[27] = cube[29]; cube[28] = cube[32]
                cube[29] = cube[35]; cube[32] = cube[34]
                cube[35] = cube[33]; cube[34] = cube[30]
                cube[33] = face1; cube[30] = face2
            } else {
                applied = false
            }
            // Side 5 turns block 18–26. Its strips come from 36–44, 9–17, 45–53 and 27–35, and the
            // 9–17 line runs 17, 14, 11, opposite to the others.
            5 -> if (turnCount == 2) {
                strip1 = cube[36]
                strip2 = cube[39]
                strip3 = cube[42]
                cube[36] = cube[17]; cube[39] = cube[14]; cube[42] = cube[11]
                cube[17] = cube[45]; cube[14] = cube[48]; cube[11] = cube[51]
                cube[45] = cube[27]; cube[48] = cube[30]; cube[51] = cube[33]
                cube[27] = strip1; cube[30] = strip2; cube[33] = strip3
                face1 = cube[18]; face2 = cube[19]
                cube[18] = cube[24]; cube[19] = cube[21]
                cube[24] = cube[26]; cube[21] = cube[25]
                cube[26] = cube[20]; cube[25] = cube[23]
                cube[20] = face1; cube[23] = face2
                strip1 = cube[36]
                strip2 = cube[39]
                strip3 = cube[42]
                cube[36] = cube[17]; cube[39] = cube[14]; cube[42] = cube[11]
                cube[17] = cube[45]; cube[14] = cube[48]; cube[11] = cube[51]
                cube[45] = cube[27]; cube[48] = cube[30]; cube[51] = cube[33]
                cube[27] = strip1; cube[30] = strip2; cube[33] = strip3
                face1 = cube[18]; face2 = cube[19]
                cube[18] = cube[24]; cube[19] = cube[21]
                cube[24] = cube[26]; cube[21] = cube[25]
                cube[26] = cube[20]; cube[25] = cube[23]
                cube[20] = face1; cube[23] = face2
            } else if (turnCount == 1 && direction == 1) {
                strip1 = cube[36]
                strip2 = cube[39]
                strip3 = cube[42]
                cube[36] = cube[17]
                cube[39] = cube[14]
                cube[42] = cube[11]
                cube[17] = cube[45]; cube[14] = cube[48]; cube[11] = cube[51]
                cube[45] = cube[27]; cube[48] = cube[30]; cube[51] = cube[33]
                cube[27] = strip1; cube[30] = strip2; cube[33] = strip3
                face1 = cube[18]; face2 = cube[19]
                cube[18] = cube[24]; cube[19] = cube[21]
                cube[24] = cube[26]; cube[21] = cube[25]
                cube[26] = cube[20]; cube[25] = cube[23]
                cube[20] = face1; cube[23] = face2
            } else if (turnCount == 1 && direction == -1) {
                strip1 = cube[42]
                strip2 = cube[39]
                strip3 = cube[36]
                cube[42] = cube[33]; cube[39] = cube[30]; cube[36] = cube[27]
                cube[33] = cube[51]; cube[30] = cube[48]; cube[27] = cube[45]
                cube[51] = cube[11]; cube[48] = cube[14]; cube[45] = cube[17]
                cube[11] = strip1; cube[14] = strip2; cube[17] = strip3
                face1 = cube[19]; face2 = cube[18]
                cube[19] = cube[23]; cube[18] = cube[20]
                cube[23] = cube[25]; cube[20] = cube[26]
                cube[25] = cube[21]; cube[26] = cube[24]
                cube[21] = face1; cube[24] = face2
            } else {
                applied = false
            }
            // Side 6 cycles offsets 6–8, the last row, of blocks 0–8, 9–17, 18–26 and 27–35 in the
            // opposite direction from side 2. Here cube[6] takes cube[33] from the block before
            // it, whereas side 2's cube[0] takes cube[9] from the block after it.
            6 -> if (turnCount == 2) {
                strip1 = cube[6]
                strip2 = cube[7]
                strip3 = cube[8]
                cube[6] = cube[33]; cube[7] = cube[34]; cube[8] = cube[35]
                cube[33] = cube[24]; cube[34] = cube[25]; cube[35] = cube[26]
                cube[24] = cube[15]; cube[25] = cube[16]; cube[26] = cube[17]
                cube[15] = strip1; cube[16] = strip2; cube[17] = strip3
                face1 = cube[47]; face2 = cube[50]
                cube[47] = cube[45]; cube[50] = cube[46]
                cube[45] = cube[51]; cube[46] = cube[48]
                cube[51] = cube[53]; cube[48] = cube[52]
                cube[53] = face1; cube[52] = face2
                strip1 = cube[6]
                strip2 = cube[7]
                strip3 = cube[8]
                cube[6] = cube[33]; cube[7] = cube[34]; cube[8] = cube[35]
                cube[33] = cube[24]; cube[34] = cube[25]; cube[35] = cube[26]
                cube[24] = cube[15]; cube[25] = cube[16]; cube[26] = cube[17]
                cube[15] = strip1; cube[16] = strip2; cube[17] = strip3
                face1 = cube[47]; face2 = cube[50]
                cube[47] = cube[45]; cube[50] = cube[46]
                cube[45] = cube[51]; cube[46] = cube[48]
                cube[51] = cube[53]; cube[48] = cube[52]
                cube[53] = face1; cube[52] = face2
            } else if (turnCount == 1 && direction == 1) {
                strip1 = cube[6]
                strip2 = cube[7]
                strip3 = cube[8]
                cube[6] = cube[33]
                cube[7] = cube[34]
                cube[8] = cube[35]
                cube[33] = cube[24]; cube[34] = cube[25]; cube[35] = cube[26]
                cube[24] = cube[15]; cube[25] = cube[16]; cube[26] = cube[17]
                cube[15] = strip1; cube[16] = strip2; cube[17] = strip3
                face1 = cube[47]; face2 = cube[50]
                cube[47] = cube[45]; cube[50] = cube[46]
                cube[45] = cube[51]; cube[46] = cube[48]
                cube[51] = cube[53]; cube[48] = cube[52]
                cube[53] = face1; cube[52] = face2
            } else if (turnCount == 1 && direction == -1) {
                // The primed bottom-row cycle runs the other way round. cube[8] takes cube[17]
                // from the following block, undoing the clockwise step in which cube[17] took the
                // old cube[8].
                strip1 = cube[8]
                strip2 = cube[7]
                strip3 = cube[6]
                cube[8] = cube[17]
                cube[7] = cube[16]
                cube[6] = cube[15]
                cube[17] = cube[26]; cube[16] = cube[25]; cube[15] = cube[24]
                cube[26] = cube[35]; cube[25] = cube[34]; cube[24] = cube[33]
                cube[35] = strip1; cube[34] = strip2; cube[33] = strip3
                face1 = cube[50]; face2 = cube[47]
                cube[50] = cube[52]; cube[47] = cube[53]
                cube[52] = cube[48]; cube[53] = cube[51]
                cube[48] = cube[46]; cube[51] = cube[45]
                cube[46] = face1; cube[45] = face2
            } else {
                applied = false
            }
            else -> applied = false
        }
        // applied is false for side 0 or an unmatched notation; then j moves to next instead of
        // past it, and past a last character that nothing follows.
        j = if (applied || next == j) next + 1 else next
    }
}

/**
 * Relabels the side faces F->L, L->B, R->F and B->R in a single pass, so each letter changes at
 * most once and no chain such as F->L->B can happen. U, D, turn suffixes and spaces are kept, so
 * "R U R'" becomes "F U F'". A null argument throws NullPointerException at s!!.
 */
fun cycleFacesForward(s: String?): String {
    val charList = s!!.toCharArray();
    for (i in charList.indices)
    {
        when (charList[i]) {
            'F' -> charList[i] = 'L'
            'L' -> charList[i] = 'B'
            'R' -> charList[i] = 'F'
            'B' -> charList[i] = 'R' }
    }
    return String(charList);
}

/**
 * Swaps L with R and F with B while keeping every ' and 2 mark. So "R U R'" becomes "L U L'", and
 * applying the function twice restores the input. A null argument throws NullPointerException at
 * s!!.
 */
fun mirrorFaces(s: String?): String {

    var charList = s!!.toCharArray()
    for (i in charList.indices) {
        when (charList[i]) {
            'L' -> charList[i] = 'R'
            'F' -> charList[i] = 'B'
            'R' -> charList[i] = 'L'
            'B' -> charList[i] = 'F'
        }
    }
    return String(charList);
}

/**
 * Relabels F->R, L->F, R->B and B->L, which is the inverse permutation of cycleFacesForward. So
 * cycleFacesBackward(cycleFacesForward(x)) == x for any string x. Unlike the other two relabelling
 * functions, it takes a non-null String.
 */
fun cycleFacesBackward(s: String) :String
{
    val charList = s.toCharArray()
    for (i in charList.indices) {
        when (charList[i]) {
            'F' -> {
                charList[i] = 'R'
            }
            'L' -> {
                charList[i] = 'F'
            }
            'R' -> {
                charList[i] = 'B'
            }
            'B' -> {
                charList[i] = 'L'
            }
        }
    }
    return String(charList)

}
