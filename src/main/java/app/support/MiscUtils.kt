@file:JvmName("MiscUtils")

package app.support

import cube.solver.CharTable
import cube.solver.CubeSolver

/**
 * Every listed value maps to its partner and the partner maps back (1↔41, 3↔32 and so on), so
 * applying this twice returns the input. Values not listed give 999.
 */
fun unpackFaceFromTable(s: Int): Int
{
      val returnVal =
    when (s)
    {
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
            999
        }

    }

    return returnVal
}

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
    var i = 0
    parse@ while (i < solver.moves.length)
    {
        if (solver.moves.get(i) != ' ')
        {
            if (solver.moves.get(i) == 'R' || solver.moves.get(i) == 'U' || solver.moves.get(i) == 'F'
                    || solver.moves.get(i) == 'D' || solver.moves.get(i) == 'B' || solver.moves.get(i) == 'L')
            {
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
            try
            {
                // String.get past the end throws StringIndexOutOfBoundsException, a subclass of
                // IndexOutOfBoundsException, so a move at the end of the string falls to the catch
                // as a quarter turn.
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
                    speed = 1
                } else
                {
                    // Any other char is skipped. continue@parse bypasses the i++ below, so the net
                    // advance is one char.
                    i += 1
                    continue@parse
                }
            }
            catch (e: IndexOutOfBoundsException)
            {
                speed = 1
            }

        // side keeps its value from the previous move; while it is still 0 the else branch ends
        // parsing.
        when (side)
        {
            1 -> when (speed)
            {
                2 -> moveStack.add("R2".toCharArray());
                // Quarter turns are padded with a space so every entry has a char at index 1 for
                // the merge loop; the trim() at output drops the padding.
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
        i++
    }

    var k = moveStack.size;
    var j = 0
    while (j < moveStack.size - 1)
    {
    // Only neighbours on the same face are merged, so a turn of another face in between keeps them
    // apart: "R U R" stays as it is.
    if (moveStack[j]!![0] == moveStack[j + 1]!![0])
    {
        // The second char is rewritten in place. Each entry came from its own toCharArray call,
        // and the shifts leave no two live slots holding the same array.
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
                    var jj = j + 1
                    while (jj < k - 1)
                    {
                        moveStack[jj] = moveStack[jj + 1]
                        jj +=1
                    }
                    // k always equals moveStack.size. The tail is shifted left by one, and then
                    // the duplicated last slot is removed at index k.
                    k -=1
                    moveStack.removeAt(k)
                    // j = -1 plus the j++ below restarts the scan at 0 after every merge, so
                    // merges chain. "R R R" becomes R2 R and then R', and "U R R' U" becomes U U
                    // and then U2.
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
                    var jj = j + 2
                    while (jj < k)
                    {
                        moveStack[jj - 2] = moveStack[jj]
                        jj += 1
                    }
                    // After the shift by two, removing size - 1 and then k (after k -= 2) drops
                    // the two stale tail slots, so k again equals moveStack.size.
                    moveStack.removeAt(moveStack.size - 1)
                    k -= 2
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
    // Empty or fully cancelled input leaves k = 0, an empty loop range and moves equal to "".
    solver.moveCount = k
    solver.moves = ""


    for (ii  in 0..k - 1)
    {
        solver.moves += String(moveStack[ii]!!).trim() + " "
    }

    solver.moves = solver.moves.trim()
}

fun checkFromToIndex(fromIndex: Int, toIndex: Int) {
    // Equal indices pass, which allows an empty range.
    if (fromIndex > toIndex) {
        throw IndexOutOfBoundsException(
                "toIndex ($fromIndex) is greater than size ($toIndex).")
    }
}

fun applyMove(kion: CubeSolver, sideIndex: Int, rotationIndex: Int) {
    // Picks the move sequence for the case; unknown cases fall back to a zero-filled buffer
    val charList: CharArray = if (sideIndex == 123 && rotationIndex == 123) {
        "".toCharArray()
    } else {
        when (sideIndex) {
            0 -> when (rotationIndex) {
                // Side 0 takes rotationIndex 0–2, while sides 14–19 take 1–3.
                0 -> " U".toCharArray()
                1 -> " U'".toCharArray()
                2 -> " U2".toCharArray()
                else -> CharArray(100)
            }
            1 -> CharTable.chars[rotationIndex].toCharArray()
            // Sides 2–5 and 6–9 each read one table and relabel its faces with cycleFacesBackward,
            // mirrorFaces or cycleFacesForward, so one table entry serves four orientations.
            2 -> cycleFacesBackward(CharTable.orientedAlgorithms[rotationIndex]).toCharArray()
            3 -> mirrorFaces(CharTable.orientedAlgorithms[rotationIndex]).toCharArray()
            4 -> cycleFacesForward(CharTable.orientedAlgorithms[rotationIndex]).toCharArray()
            5 -> CharTable.orientedAlgorithms[rotationIndex].toCharArray()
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
        var notation_i = 1
        var direction = 1
        try {
            // A half turn keeps direction 1; notation_i == 2 alone selects the doubled block.
            if (charList[next] == '\'') {
                direction = -1
                notation_i = 1
            } else if (charList[next] == '2') {
                direction = 1
                notation_i = 2
            } else if (charList[j] == 'R' || charList[j] == 'U' || charList[j] == 'F' || charList[j] == 'D'
                    || charList[j] == 'B' || charList[j] == 'L') {
                // A bare face letter is a quarter turn. next is pulled back to j so that j = next
                // + 1 below resumes at the char right after it.
                next = j
                notation_i = 1
                direction = 1
            } else {
                j = next
                continue
            }
        } catch (e: ArrayIndexOutOfBoundsException) {
            next = j
            notation_i = 1
            direction = 1
        }
        var ref_pt: Char
        var strip2: Char
        var strip3: Char
        var face1: Char
        var face2: Char
        val temp: CharArray
        // The state is indexed 0–53 in blocks of nine per face. The middle index of each block (4,
        // 13, 22, 31, 40, 49) is never written, because the centre of a turned face does not move.
        temp = kion.cubeState
        var applied = true
        // a half turn is the quarter turn done twice
        when (side) {
            1 -> if (notation_i == 2) {
                // A quarter turn is a 4-cycle of three-sticker strips on the adjacent faces plus
                // two 4-cycles on the turned face. The first strip is saved in ref_pt, strip2 and
                // strip3 and written last, so the assignments must keep this order or a strip is
                // lost.
                ref_pt = temp[8]
                strip2 = temp[5]
                strip3 = temp[2]
                temp[8] = temp[51]; temp[5] = temp[52]; temp[2] = temp[53]
                temp[51] = temp[18]; temp[52] = temp[21]; temp[53] = temp[24]
                temp[18] = temp[38]; temp[21] = temp[37]; temp[24] = temp[36]
                temp[38] = ref_pt; temp[37] = strip2; temp[36] = strip3
                face1 = temp[9]; face2 = temp[10]
                temp[9] = temp[15]; temp[10] = temp[12]
                temp[15] = temp[17]; temp[12] = temp[16]
                temp[17] = temp[11]; temp[16] = temp[14]
                temp[11] = face1; temp[14] = face2
                ref_pt = temp[8]
                strip2 = temp[5]
                strip3 = temp[2]
                temp[8] = temp[51]; temp[5] = temp[52]; temp[2] = temp[53]
                temp[51] = temp[18]; temp[52] = temp[21]; temp[53] = temp[24]
                temp[18] = temp[38]; temp[21] = temp[37]; temp[24] = temp[36]
                temp[38] = ref_pt; temp[37] = strip2; temp[36] = strip3
                face1 = temp[9]; face2 = temp[10]
                temp[9] = temp[15]; temp[10] = temp[12]
                temp[15] = temp[17]; temp[12] = temp[16]
                temp[17] = temp[11]; temp[16] = temp[14]
                temp[11] = face1; temp[14] = face2
            } else if (notation_i == 1 && direction == 1) {
                ref_pt = temp[8]
                strip2 = temp[5]
                strip3 = temp[2]
                temp[8] = temp[51]; temp[5] = temp[52]; temp[2] = temp[53]
                temp[51] = temp[18]; temp[52] = temp[21]; temp[53] = temp[24]
                temp[18] = temp[38]; temp[21] = temp[37]; temp[24] = temp[36]
                temp[38] = ref_pt; temp[37] = strip2; temp[36] = strip3
                face1 = temp[9]; face2 = temp[10]
                temp[9] = temp[15]; temp[10] = temp[12]
                temp[15] = temp[17]; temp[12] = temp[16]
                temp[17] = temp[11]; temp[16] = temp[14]
                temp[11] = face1; temp[14] = face2
            } else if (notation_i == 1 && direction == -1) {
                // A prime turn runs the same cycles in the opposite direction directly, rather
                // than as three quarter turns.
                ref_pt = temp[2]
                strip2 = temp[5]
                strip3 = temp[8]
                temp[2] = temp[36]; temp[5] = temp[37]; temp[8] = temp[38]
                temp[36] = temp[24]; temp[37] = temp[21]; temp[38] = temp[18]
                temp[24] = temp[53]; temp[21] = temp[52]; temp[18] = temp[51]
                temp[53] = ref_pt; temp[52] = strip2; temp[51] = strip3
                face1 = temp[10]; face2 = temp[9]
                temp[10] = temp[14]; temp[9] = temp[11]
                temp[14] = temp[16]; temp[11] = temp[17]
                temp[16] = temp[12]; temp[17] = temp[15]
                temp[12] = face1; temp[15] = face2
            } else {
                applied = false
            }
            2 -> if (notation_i == 2) {
                ref_pt = temp[2]
                strip2 = temp[1]
                strip3 = temp[0]
                temp[2] = temp[11]; temp[1] = temp[10]; temp[0] = temp[9]
                temp[11] = temp[20]; temp[10] = temp[19]; temp[9] = temp[18]
                temp[20] = temp[29]; temp[19] = temp[28]; temp[18] = temp[27]
                temp[29] = ref_pt; temp[28] = strip2; temp[27] = strip3
                face1 = temp[42]; face2 = temp[39]
                temp[42] = temp[44]; temp[39] = temp[43]
                temp[44] = temp[38]; temp[43] = temp[41]
                temp[38] = temp[36]; temp[41] = temp[37]
                temp[36] = face1; temp[37] = face2
                ref_pt = temp[2]
                strip2 = temp[1]
                strip3 = temp[0]
                temp[2] = temp[11]; temp[1] = temp[10]; temp[0] = temp[9]
                temp[11] = temp[20]; temp[10] = temp[19]; temp[9] = temp[18]
                temp[20] = temp[29]; temp[19] = temp[28]; temp[18] = temp[27]
                temp[29] = ref_pt; temp[28] = strip2; temp[27] = strip3
                face1 = temp[42]; face2 = temp[39]
                temp[42] = temp[44]; temp[39] = temp[43]
                temp[44] = temp[38]; temp[43] = temp[41]
                temp[38] = temp[36]; temp[41] = temp[37]
                temp[36] = face1; temp[37] = face2
            } else if (notation_i == 1 && direction == 1) {
                ref_pt = temp[2]
                strip2 = temp[1]
                strip3 = temp[0]
                temp[2] = temp[11]; temp[1] = temp[10]; temp[0] = temp[9]
                temp[11] = temp[20]; temp[10] = temp[19]; temp[9] = temp[18]
                temp[20] = temp[29]; temp[19] = temp[28]; temp[18] = temp[27]
                temp[29] = ref_pt; temp[28] = strip2; temp[27] = strip3
                face1 = temp[42]; face2 = temp[39]
                temp[42] = temp[44]; temp[39] = temp[43]
                temp[44] = temp[38]; temp[43] = temp[41]
                temp[38] = temp[36]; temp[41] = temp[37]
                temp[36] = face1; temp[37] = face2
            } else if (notation_i == 1 && direction == -1) {
                ref_pt = temp[0]
                strip2 = temp[1]
                strip3 = temp[2]
                temp[0] = temp[27]; temp[1] = temp[28]; temp[2] = temp[29]
                temp[27] = temp[18]; temp[28] = temp[19]; temp[29] = temp[20]
                temp[18] = temp[9]; temp[19] = temp[10]; temp[20] = temp[11]
                temp[9] = ref_pt; temp[10] = strip2; temp[11] = strip3
                face1 = temp[42]; face2 = temp[39]
                temp[42] = temp[36]; temp[39] = temp[37]
                temp[36] = temp[38]; temp[37] = temp[41]
                temp[38] = temp[44]; temp[41] = temp[43]
                temp[44] = face1; temp[43] = face2
            } else {
                applied = false
            }
            3 -> if (notation_i == 2) {
                ref_pt = temp[38]
                strip2 = temp[41]
                strip3 = temp[44]
                temp[38] = temp[29]; temp[41] = temp[32]; temp[44] = temp[35]
                temp[29] = temp[47]; temp[32] = temp[50]; temp[35] = temp[53]
                temp[47] = temp[15]; temp[50] = temp[12]; temp[53] = temp[9]
                temp[15] = ref_pt; temp[12] = strip2; temp[9] = strip3
                face1 = temp[0]; face2 = temp[1]
                temp[0] = temp[6]; temp[1] = temp[3]
                temp[6] = temp[8]; temp[3] = temp[7]
                temp[8] = temp[2]; temp[7] = temp[5]
                temp[2] = face1; temp[5] = face2
                ref_pt = temp[38]
                strip2 = temp[41]
                strip3 = temp[44]
                temp[38] = temp[29]; temp[41] = temp[32]; temp[44] = temp[35]
                temp[29] = temp[47]; temp[32] = temp[50]; temp[35] = temp[53]
                temp[47] = temp[15]; temp[50] = temp[12]; temp[53] = temp[9]
                temp[15] = ref_pt; temp[12] = strip2; temp[9] = strip3
                face1 = temp[0]; face2 = temp[1]
                temp[0] = temp[6]; temp[1] = temp[3]
                temp[6] = temp[8]; temp[3] = temp[7]
                temp[8] = temp[2]; temp[7] = temp[5]
                temp[2] = face1; temp[5] = face2
            } else if (notation_i == 1 && direction == 1) {
                ref_pt = temp[38]
                strip2 = temp[41]
                strip3 = temp[44]
                temp[38] = temp[29]; temp[41] = temp[32]; temp[44] = temp[35]
                temp[29] = temp[47]; temp[32] = temp[50]; temp[35] = temp[53]
                temp[47] = temp[15]; temp[50] = temp[12]; temp[53] = temp[9]
                temp[15] = ref_pt; temp[12] = strip2; temp[9] = strip3
                face1 = temp[0]; face2 = temp[1]
                temp[0] = temp[6]; temp[1] = temp[3]
                temp[6] = temp[8]; temp[3] = temp[7]
                temp[8] = temp[2]; temp[7] = temp[5]
                temp[2] = face1; temp[5] = face2
            } else if (notation_i == 1 && direction == -1) {
                ref_pt = temp[38]
                strip2 = temp[41]
                strip3 = temp[44]
                temp[38] = temp[15]; temp[41] = temp[12]; temp[44] = temp[9]
                temp[15] = temp[47]; temp[12] = temp[50]; temp[9] = temp[53]
                temp[47] = temp[29]; temp[50] = temp[32]; temp[53] = temp[35]
                temp[29] = ref_pt; temp[32] = strip2; temp[35] = strip3
                face1 = temp[0]; face2 = temp[1]
                temp[0] = temp[2]; temp[1] = temp[5]
                temp[2] = temp[8]; temp[5] = temp[7]
                temp[8] = temp[6]; temp[7] = temp[3]
                temp[6] = face1; temp[3] = face2
            } else {
                applied = false
            }
            4 -> if (notation_i == 2) {
                ref_pt = temp[0]
                strip2 = temp[3]
                strip3 = temp[6]
                temp[0] = temp[42]; temp[3] = temp[43]; temp[6] = temp[44]
                temp[42] = temp[26]; temp[43] = temp[23]; temp[44] = temp[20]
                temp[26] = temp[47]; temp[23] = temp[46]; temp[20] = temp[45]
                temp[47] = ref_pt; temp[46] = strip2; temp[45] = strip3
                face1 = temp[27]; face2 = temp[28]
                temp[27] = temp[33]; temp[28] = temp[30]
                temp[33] = temp[35]; temp[30] = temp[34]
                temp[35] = temp[29]; temp[34] = temp[32]
                temp[29] = face1; temp[32] = face2
                ref_pt = temp[0]
                strip2 = temp[3]
                strip3 = temp[6]
                temp[0] = temp[42]; temp[3] = temp[43]; temp[6] = temp[44]
                temp[42] = temp[26]; temp[43] = temp[23]; temp[44] = temp[20]
                temp[26] = temp[47]; temp[23] = temp[46]; temp[20] = temp[45]
                temp[47] = ref_pt; temp[46] = strip2; temp[45] = strip3
                face1 = temp[27]; face2 = temp[28]
                temp[27] = temp[33]; temp[28] = temp[30]
                temp[33] = temp[35]; temp[30] = temp[34]
                temp[35] = temp[29]; temp[34] = temp[32]
                temp[29] = face1; temp[32] = face2
            } else if (notation_i == 1 && direction == 1) {
                ref_pt = temp[0]
                strip2 = temp[3]
                strip3 = temp[6]
                temp[0] = temp[42]; temp[3] = temp[43]; temp[6] = temp[44]
                temp[42] = temp[26]; temp[43] = temp[23]; temp[44] = temp[20]
                temp[26] = temp[47]; temp[23] = temp[46]; temp[20] = temp[45]
                temp[47] = ref_pt; temp[46] = strip2; temp[45] = strip3
                face1 = temp[27]; face2 = temp[28]
                temp[27] = temp[33]; temp[28] = temp[30]
                temp[33] = temp[35]; temp[30] = temp[34]
                temp[35] = temp[29]; temp[34] = temp[32]
                temp[29] = face1; temp[32] = face2
            } else if (notation_i == 1 && direction == -1) {
                ref_pt = temp[6]
                strip2 = temp[3]
                strip3 = temp[0]
                temp[6] = temp[45]; temp[3] = temp[46]; temp[0] = temp[47]
                temp[45] = temp[20]; temp[46] = temp[23]; temp[47] = temp[26]
                temp[20] = temp[44]; temp[23] = temp[43]; temp[26] = temp[42]
                temp[44] = ref_pt; temp[43] = strip2; temp[42] = strip3
                face1 = temp[27]; face2 = temp[28]
                temp[27] = temp[29]; temp[28] = temp[32]
                temp[29] = temp[35]; temp[32] = temp[34]
                temp[35] = temp[33]; temp[34] = temp[30]
                temp[33] = face1; temp[30] = face2
            } else {
                applied = false
            }
            5 -> if (notation_i == 2) {
                ref_pt = temp[36]
                strip2 = temp[39]
                strip3 = temp[42]
                temp[36] = temp[17]; temp[39] = temp[14]; temp[42] = temp[11]
                temp[17] = temp[45]; temp[14] = temp[48]; temp[11] = temp[51]
                temp[45] = temp[27]; temp[48] = temp[30]; temp[51] = temp[33]
                temp[27] = ref_pt; temp[30] = strip2; temp[33] = strip3
                face1 = temp[18]; face2 = temp[19]
                temp[18] = temp[24]; temp[19] = temp[21]
                temp[24] = temp[26]; temp[21] = temp[25]
                temp[26] = temp[20]; temp[25] = temp[23]
                temp[20] = face1; temp[23] = face2
                ref_pt = temp[36]
                strip2 = temp[39]
                strip3 = temp[42]
                temp[36] = temp[17]; temp[39] = temp[14]; temp[42] = temp[11]
                temp[17] = temp[45]; temp[14] = temp[48]; temp[11] = temp[51]
                temp[45] = temp[27]; temp[48] = temp[30]; temp[51] = temp[33]
                temp[27] = ref_pt; temp[30] = strip2; temp[33] = strip3
                face1 = temp[18]; face2 = temp[19]
                temp[18] = temp[24]; temp[19] = temp[21]
                temp[24] = temp[26]; temp[21] = temp[25]
                temp[26] = temp[20]; temp[25] = temp[23]
                temp[20] = face1; temp[23] = face2
            } else if (notation_i == 1 && direction == 1) {
                ref_pt = temp[36]
                strip2 = temp[39]
                strip3 = temp[42]
                temp[36] = temp[17]
                temp[39] = temp[14]
                temp[42] = temp[11]
                temp[17] = temp[45]; temp[14] = temp[48]; temp[11] = temp[51]
                temp[45] = temp[27]; temp[48] = temp[30]; temp[51] = temp[33]
                temp[27] = ref_pt; temp[30] = strip2; temp[33] = strip3
                face1 = temp[18]; face2 = temp[19]
                temp[18] = temp[24]; temp[19] = temp[21]
                temp[24] = temp[26]; temp[21] = temp[25]
                temp[26] = temp[20]; temp[25] = temp[23]
                temp[20] = face1; temp[23] = face2
            } else if (notation_i == 1 && direction == -1) {
                ref_pt = temp[42]
                strip2 = temp[39]
                strip3 = temp[36]
                temp[42] = temp[33]; temp[39] = temp[30]; temp[36] = temp[27]
                temp[33] = temp[51]; temp[30] = temp[48]; temp[27] = temp[45]
                temp[51] = temp[11]; temp[48] = temp[14]; temp[45] = temp[17]
                temp[11] = ref_pt; temp[14] = strip2; temp[17] = strip3
                face1 = temp[19]; face2 = temp[18]
                temp[19] = temp[23]; temp[18] = temp[20]
                temp[23] = temp[25]; temp[20] = temp[26]
                temp[25] = temp[21]; temp[26] = temp[24]
                temp[21] = face1; temp[24] = face2
            } else {
                applied = false
            }
            6 -> if (notation_i == 2) {
                ref_pt = temp[6]
                strip2 = temp[7]
                strip3 = temp[8]
                temp[6] = temp[33]; temp[7] = temp[34]; temp[8] = temp[35]
                temp[33] = temp[24]; temp[34] = temp[25]; temp[35] = temp[26]
                temp[24] = temp[15]; temp[25] = temp[16]; temp[26] = temp[17]
                temp[15] = ref_pt; temp[16] = strip2; temp[17] = strip3
                face1 = temp[47]; face2 = temp[50]
                temp[47] = temp[45]; temp[50] = temp[46]
                temp[45] = temp[51]; temp[46] = temp[48]
                temp[51] = temp[53]; temp[48] = temp[52]
                temp[53] = face1; temp[52] = face2
                ref_pt = temp[6]
                strip2 = temp[7]
                strip3 = temp[8]
                temp[6] = temp[33]; temp[7] = temp[34]; temp[8] = temp[35]
                temp[33] = temp[24]; temp[34] = temp[25]; temp[35] = temp[26]
                temp[24] = temp[15]; temp[25] = temp[16]; temp[26] = temp[17]
                temp[15] = ref_pt; temp[16] = strip2; temp[17] = strip3
                face1 = temp[47]; face2 = temp[50]
                temp[47] = temp[45]; temp[50] = temp[46]
                temp[45] = temp[51]; temp[46] = temp[48]
                temp[51] = temp[53]; temp[48] = temp[52]
                temp[53] = face1; temp[52] = face2
            } else if (notation_i == 1 && direction == 1) {
                ref_pt = temp[6]
                strip2 = temp[7]
                strip3 = temp[8]
                temp[6] = temp[33]
                temp[7] = temp[34]
                temp[8] = temp[35]
                temp[33] = temp[24]; temp[34] = temp[25]; temp[35] = temp[26]
                temp[24] = temp[15]; temp[25] = temp[16]; temp[26] = temp[17]
                temp[15] = ref_pt; temp[16] = strip2; temp[17] = strip3
                face1 = temp[47]; face2 = temp[50]
                temp[47] = temp[45]; temp[50] = temp[46]
                temp[45] = temp[51]; temp[46] = temp[48]
                temp[51] = temp[53]; temp[48] = temp[52]
                temp[53] = face1; temp[52] = face2
            } else if (notation_i == 1 && direction == -1) {
                ref_pt = temp[8]
                strip2 = temp[7]
                strip3 = temp[6]
                temp[8] = temp[17]
                temp[7] = temp[16]
                temp[6] = temp[15]
                temp[17] = temp[26]; temp[16] = temp[25]; temp[15] = temp[24]
                temp[26] = temp[35]; temp[25] = temp[34]; temp[24] = temp[33]
                temp[35] = ref_pt; temp[34] = strip2; temp[33] = strip3
                face1 = temp[50]; face2 = temp[47]
                temp[50] = temp[52]; temp[47] = temp[53]
                temp[52] = temp[48]; temp[53] = temp[51]
                temp[48] = temp[46]; temp[51] = temp[45]
                temp[46] = face1; temp[45] = face2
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
 * This maps F→L, L→B, B→R and R→F, leaving U, D, ' and 2 untouched. It undoes cycleFacesBackward,
 * and applying it twice equals mirrorFaces. s must not be null.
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
 * This swaps L↔R and F↔B, so applying it twice returns the input. s must not be null.
 */
fun mirrorFaces(s: String?): String {

    var t_str = s!!.toCharArray()
    for (i in t_str.indices) {
        when (t_str[i]) {
            'L' -> t_str[i] = 'R'
            'F' -> t_str[i] = 'B'
            'R' -> t_str[i] = 'L'
            'B' -> t_str[i] = 'F'
        }
    }
    return String(t_str);
}

/**
 * This maps F→R, R→B, B→L and L→F, the inverse of cycleFacesForward.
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
    val final = String(charList)
    return final

}
