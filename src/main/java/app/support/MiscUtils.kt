package app.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.provider.Settings
import android.util.Size
import android.util.SizeF
import android.view.View
import androidx.camera.core.impl.c0_2
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.internal.ads.a30
import com.google.android.gms.internal.ads.kl
import com.google.android.gms.internal.ads.y20
import com.google.android.gms.internal.ads.z20
import com.google.android.gms.internal.measurement.a5_2
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.e_2
import com.google.android.gms.internal.measurement.g_2
import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.i_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.u6_2
import cube.solver.CharTable
import cube.solver.CubeSolver
import cytanex.cubex.R
import fe.m_2
import fe.q_2
import fe.t_2
import java.io.EOFException
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.NoSuchElementException
import kotlinx.coroutines.p_2
import m4.r_2
import p4.m1_2
import p4.s0_2
import q0.j_2
import se.z_2
import x.v0_2

fun toCalendar(dateTime: kb.b_2): Calendar {
    val calendar = Calendar.getInstance()
    calendar.timeZone = dateTime.d
    calendar.timeInMillis = dateTime.c
    return calendar
}

fun toDate(dateTime: kb.b_2): Date {
    // Only rawOffset is subtracted, so daylight saving is not taken into account. For example, c =
    // 3_600_000 with a rawOffset of 3_600_000 gives Date(0).
    val date = Date(dateTime.c - dateTime.d.rawOffset)
    return date
}

// Refreshes the ad debug logging state when developer settings are on and logging is not enabled yet.
fun updateAdDebugLogging(context: Context) {
    if (kl.a.d() as Boolean) {
        // If the setting cannot be read, the failure is logged and the function returns without
        // updating anything.
        val developmentSettingsEnabled = try {
            Settings.Global.getInt(context.contentResolver, "development_settings_enabled", 0)
        } catch (e: Exception) {
            z20.h("Fail to determine debug setting.", e)
            return
        }
        if (developmentSettingsEnabled != 0) {
            // y20.c is read while holding the lock on y20.b.
            val enabled = synchronized(y20.b) { y20.c }
            if (!enabled) {
                val qw = s0_2(context).b()
                z20.f("Updating ad debug logging enablement.")
                a30.j(qw, "AdDebugLogUpdater.updateEnablement")
            }
        }
    }
}

/**
 * This is the same value as Intent.FLAG_ACTIVITY_NEW_TASK. Android requires it when an activity is
 * started from a context that is not an Activity.
 */
private const val FLAG_ACTIVITY_NEW_TASK = 0x10000000

fun launchAdOverlay(context: Context, overlayInfoParcel: AdOverlayInfoParcel, shouldCallOnOverlayOpened: Boolean) {
    // When m == 4 and e is null, no AdActivity is started. The click and g() callbacks fire here,
    // the helper is called directly, and the function returns.
    if (overlayInfoParcel.m == 4 && overlayInfoParcel.e == null) {
        overlayInfoParcel.d?.onAdClicked()
        overlayInfoParcel.x?.g()
        val activity = overlayInfoParcel.f.c0()
        val adOverlayInfo = overlayInfoParcel.c
        val isUsingInternalBrowser = adOverlayInfo != null && adOverlayInfo.l
        var browserContext: Context = context
        // The activity replaces the given context only when the overlay asks for the internal
        // browser and an activity is available.
        if (isUsingInternalBrowser && activity != null) {
            browserContext = activity
        }
        val adOverlayHelper = r_2.A.a
        o4.a_2.b(browserContext, adOverlayInfo, overlayInfoParcel.k, adOverlayInfo?.k)
        return
    }

    val intent = Intent()
    intent.setClassName(context, "com.google.android.gms.ads.AdActivity")
    intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", overlayInfoParcel.o.f)
    intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened)
    // The parcel goes into a one-entry Bundle stored under the same key string as the extra that
    // carries that Bundle.
    val bundle = Bundle(1)
    bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", overlayInfoParcel)
    intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle)
    if (context !is Activity) {
        //start activity with NEW_TASK flag set (from application)
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
    }
    val adMgr = r_2.A.c
    m1_2.m(context, intent)
}

fun createEmptyState(): p_2<Any> {
    val stateFlow = p_2<Any>(true)
    stateFlow.N(null)
    return stateFlow
}

fun filterElements(e_this: e_2, c4_context: c4_2, n_callback: n_2, b_defaultValue: Boolean?, b_startSlot: Boolean?): e_2 {
    val e_retval = e_2()
    for (k_elem in e_this.i()) {
        // Keys from i() must be Ints; any other key fails this cast.
        val i_index = k_elem as Int
        if (e_this.n(i_index)) {
            val b_result: o_2 = n_callback.b(
                    c4_context,
                    listOf<o_2>(
                        e_this.g(i_index),
                        h_2(i_index.toDouble()),
                        e_this
                    )
            )
            // A result whose e() equals b_defaultValue stops the whole scan, and that result is
            // not kept. With a null b_defaultValue this happens only when e() returns null.
            if (b_result.e() == b_defaultValue) {
                break
            }
            // With b_startSlot null every result is kept; otherwise only results whose e() equals
            // it. The callback result, not the element, is stored under the element's own index,
            // so the output keeps the input's gaps.
            if (b_startSlot == null) {
                e_retval.m(i_index, b_result)
            } else {
                if (b_result.e() == b_startSlot)
                    e_retval.m(i_index, b_result)
            }
        }
    }
    return e_retval
}

// Folds the array with the callback, starting from the first or from the last element
fun reduceElements(e_this: e_2, c4_context: c4_2, c4_elements: ArrayList<o_2>, b_ascending: Boolean): o_2? {
    a5_2.h("reduce", 1, c4_elements)
    a5_2.i("reduce", 2, c4_elements)

    // c4_elements[0] is evaluated as the callback and must be an i_2. c4_elements[1], when
    // present, is the initial value.
    val o_accumCallback = c4_context.b.b(
            c4_context,
            c4_elements[0]
    )
    if (o_accumCallback !is i_2) {
        throw IllegalArgumentException("Callback should be a method")
    }
    var o_accumResult: o_2?
    if (c4_elements.size == 2) {
        o_accumResult = c4_context.b.b(
                c4_context,
                c4_elements[1]
        )
        if (o_accumResult is g_2) {
            throw IllegalArgumentException("Failed to parse initial value")
        }
    } else {
        // An empty array is an error only when no initial value is given.
        if (e_this.f() == 0) {
            throw IllegalStateException("Empty array with no initial value error")
        }
        // null marks that no initial value was given. The element picked below then seeds the fold
        // and the loop starts one step past it.
        o_accumResult = null
    }

    val length = e_this.f()
    var i_currentIndex = if (b_ascending) 0 else length - 1
    val i_end = if (b_ascending) length - 1 else 0
    val i_increment = if (b_ascending) 1 else -1
    if (o_accumResult == null) {
        o_accumResult = e_this.g(i_currentIndex)
        i_currentIndex += i_increment
    }
    // (i_end - i_currentIndex) * i_increment >= 0 is one test for both directions. For length 3,
    // descending, with no initial value, the seed is g(2), then indices 1 and 0 are folded and the
    // loop stops at -1. For an empty array with an initial value, the test gives -1 in both
    // directions, so the initial value is returned unchanged.
    while ((i_end - i_currentIndex) * i_increment >= 0) {
        // Slots for which n() is false are skipped. The callback receives the accumulator, the
        // element, the index as a double and the array.
        if (e_this.n(i_currentIndex)) {
            o_accumResult = o_accumCallback.b(
                    c4_context,
                    listOf(o_accumResult, e_this.g(i_currentIndex), h_2(i_currentIndex.toDouble()), e_this)
            )
            if (o_accumResult is g_2) {
                throw IllegalStateException("Reduce operation failed")
            }
        }
        i_currentIndex += i_increment
    }

    return o_accumResult
}

/**
 * Every listed value maps to its partner and the partner maps back (1↔41, 3↔32 and so on), so
 * applying this twice returns the input. Values not listed give 999.
 */
fun mapFaceIndex(s: Int): Int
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
            1 -> CharTable.baseAlgorithms[rotationIndex].toCharArray()
            // Sides 2–5 and 6–9 each read one table and relabel its faces with cycleFacesBackward,
            // mirrorFaces or cycleFacesForward, so one table entry serves four orientations.
            2 -> cycleFacesBackward(CharTable.orientedAlgorithms[rotationIndex]).toCharArray()
            3 -> mirrorFaces(CharTable.orientedAlgorithms[rotationIndex]).toCharArray()
            4 -> cycleFacesForward(CharTable.orientedAlgorithms[rotationIndex]).toCharArray()
            5 -> CharTable.orientedAlgorithms[rotationIndex].toCharArray()
            6 -> cycleFacesForward(CharTable.extraOrientedAlgorithms[rotationIndex]).toCharArray()
            7 -> CharTable.extraOrientedAlgorithms[rotationIndex].toCharArray()
            8 -> cycleFacesBackward(CharTable.extraOrientedAlgorithms[rotationIndex]).toCharArray()
            9 -> mirrorFaces(CharTable.extraOrientedAlgorithms[rotationIndex]).toCharArray()
            // Sides 10, 12 and 13 prefix the same topTurnAlgorithms entry with U', U and U2; side
            // 11 uses it unprefixed.
            10 -> ("U' " + CharTable.topTurnAlgorithms[rotationIndex]).toCharArray()
            11 -> CharTable.topTurnAlgorithms[rotationIndex].toCharArray()
            12 -> ("U " + CharTable.topTurnAlgorithms[rotationIndex]).toCharArray()
            13 -> ("U2 " + CharTable.topTurnAlgorithms[rotationIndex]).toCharArray()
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
        // past it.
        j = if (applied) next + 1 else next
    }
}

fun escapeBytes(bytes: u6_2): String {
    // The capacity is only a starting size, since escapes take two to four chars each.
    val builder = StringBuilder(bytes.f())
    for (i in 0 until bytes.f()) {
        val aByte = bytes.a(i).toInt()
        when (aByte) {
            '\r'.code -> builder.append("\\r")
            '\n'.code -> builder.append("\\n")
            '\\'.code -> builder.append("\\\\")
            '\''.code -> builder.append("\\'")
            '"'.code -> builder.append("\\\"")
            '\u0007'.code -> builder.append("\\a")
            '\b'.code -> builder.append("\\b")
            '\u000C'.code -> builder.append("\\f")
            '\u000B'.code -> builder.append("\\v")
            '\t'.code -> builder.append("\\t")
            else -> {
                // Bytes outside printable ASCII 32–126 without a named escape become a backslash
                // plus three octal digits. The masks keep only the low 8 bits, so a sign-extended
                // -56 and 200 both give \310, and 0 gives \000.
                if (aByte < 32 || aByte > 126) {
                    builder.append('\\')
                    builder.append((48 + (aByte ushr 6 and 3)).toChar())
                    builder.append((48 + (aByte ushr 3 and 7)).toChar())
                    builder.append((48 + (aByte and 7)).toChar())
                } else builder.append(aByte.toChar())
            }
        }
    }
    return builder.toString()
}

fun <T> wrapAsFlow(m_this: kotlinx.coroutines.flow.m_2<T>): kotlinx.coroutines.flow.b_2<T>
{
    // state flows are returned as they are
    if (m_this is kotlinx.coroutines.flow.r_2<*>)
        return m_this

    // already wrapped with the default key selector and equivalence
    val distinctFlow: Any = m_this
    // These are identity checks, so an a_2 built with different selector objects is wrapped again.
    if (distinctFlow is kotlinx.coroutines.flow.a_2<*>
            && distinctFlow.d === kotlinx.coroutines.flow.d_2.a_6
            && distinctFlow.e === kotlinx.coroutines.flow.d_2.b_4)
        return m_this

    return kotlinx.coroutines.flow.a_2(m_this)
}

suspend fun firstElement(flow: kotlinx.coroutines.flow.i_2<*>): Any?
{
    val resultRef = z_2<Any?>()
    // df.g_2.a serves as a sentinel that no element equals by identity, so a flow that emits null
    // still counts as having an element.
    resultRef.c = df.g_2.a
    val collector = kotlinx.coroutines.flow.e_2(resultRef)
    try
    {
        flow.a(collector)
    }
    catch (p_e: df.a_2)
    {
        // only the abort thrown by this collector ends the collection quietly
        if (p_e.c !== collector)
        {
            throw p_e
        }
    }

    val p_result = resultRef.c
    // If the sentinel is still here, nothing was emitted before the flow ended.
    if (p_result === df.g_2.a)
    {
        throw NoSuchElementException("Expected at least one element");
    }

    return p_result;
}

suspend fun firstMatching(r_this: kotlinx.coroutines.flow.r_2<*>, predicate: re.p_2<*, *, *>): Any? {
    val resultRef = z_2<Any?>()
    resultRef.c = df.g_2.a
    val collector = kotlinx.coroutines.flow.f_2(predicate, resultRef)

    try {
        r_this.a(collector)
    } catch (p_e: df.a_2) {
        // Rethrow aborts that do not come from this collector
        if (p_e.c !== collector) {
            throw p_e
        }
    }
    val p_result = resultRef.c
    // If the sentinel is still here, no emitted element matched before the flow ended.
    if (p_result === df.g_2.a) {
        throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
    }
    return p_result
}

fun formatDuration(ns: Long): String {
    val formattedDuration = when {
        // Kotlin division truncates toward zero. Negative values therefore subtract half a unit
        // and positive ones add it, so both round half away from zero: -1_500 gives "-2 µs" and
        // 1_500 gives "2 µs".
        ns <= -999_500_000 -> "${(ns - 500_000_000) / 1_000_000_000} s "
        ns <= -999_500     -> "${(ns - 500_000) / 1_000_000} ms"
        ns <= 0            -> "${(ns - 500) / 1_000} \u00B5s"
        // The limits sit at 999_500 rather than 1_000_000 so that a value which would round to
        // 1000 moves up a unit: 999_499 gives "999 µs" and 999_500 gives "1 ms".
        ns < 999_500       -> "${(ns + 500) / 1_000} \u00B5s"
        ns < 999_500_000   -> "${(ns + 500_000) / 1_000_000} ms"
        else               -> "${(ns + 500_000_000) / 1_000_000_000} s "
    }

    // The result is right-aligned in six columns. The space after "s" gives it the same two-char
    // unit width as ms and µs.
    return String.format("%6s", formattedDuration)
}

@Suppress("UNCHECKED_CAST")
fun appendDeepArray(os: Array<Any?>, sb: StringBuilder, dejaVu: ArrayList<Any?>) {
    // dejaVu holds the arrays on the current nesting path. contains() compares arrays by identity,
    // since arrays do not override equals, so an array that contains itself prints as [...]
    // instead of recursing forever.
    if (dejaVu.contains(os)) {
        sb.append("[...]")
    } else {
        dejaVu.add(os)
        sb.append('[')

        var i = 0
        val size = os.size
        while (i < size) {
            if (i != 0) {
                sb.append(", ")
            }

            val currentObject = os[i]
            when {
                currentObject == null -> sb.append("null")
                // Nested object arrays recurse with the same dejaVu. Primitive arrays cannot
                // contain arrays, so contentToString is enough for them.
                currentObject is Array<*> -> appendDeepArray(currentObject as Array<Any?>, sb, dejaVu)
                currentObject is ByteArray -> sb.append(currentObject.contentToString())
                currentObject is ShortArray -> sb.append(currentObject.contentToString())
                currentObject is IntArray -> sb.append(currentObject.contentToString())
                currentObject is LongArray -> sb.append(currentObject.contentToString())
                currentObject is FloatArray -> sb.append(currentObject.contentToString())
                currentObject is DoubleArray -> sb.append(currentObject.contentToString())
                currentObject is CharArray -> sb.append(currentObject.contentToString())
                currentObject is BooleanArray -> sb.append(currentObject.contentToString())
                currentObject is m_2 -> {
                    val storage = currentObject.c
                    sb.append(if (storage != null) ge.o_2.H(m_2(storage), ", ", "[", "]", null, 56) else "null")
                }
                currentObject is t_2 -> {
                    val storage = currentObject.c
                    sb.append(if (storage != null) ge.o_2.H(t_2(storage), ", ", "[", "]", null, 56) else "null")
                }
                currentObject is fe.o_2 -> {
                    val storage = currentObject.c
                    sb.append(if (storage != null) ge.o_2.H(fe.o_2(storage), ", ", "[", "]", null, 56) else "null")
                }
                currentObject is q_2 -> {
                    val storage = currentObject.c
                    sb.append(if (storage != null) ge.o_2.H(q_2(storage), ", ", "[", "]", null, 56) else "null")
                }
                else -> sb.append(currentObject.toString())
            }
            i++
        }

        sb.append(']')
        dejaVu.removeAt(a0.n_2.f(dejaVu))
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

fun logTask(task: hf.a_2, queue: hf.c_2, message: String) {
    val logger = hf.d_2.j
    // The message is left-aligned in 22 columns so task names line up across log lines; longer
    // messages are not cut.
    val paddedMessage = String.format("%-22s", message)
    logger.fine(queue.b + " " + paddedMessage + ": " + task.a)
}

fun requireNoTimeZone(format: String) {
    // The format is lower-cased first so that one check rejects both z and Z.
    val lowerCase = format.lowercase(Locale.getDefault())
    if (af.n_2.Y(lowerCase, "z", false)) {
        throw hb.b_2("z/Z not supported in [$format]")
    }
}

fun createBundle(vararg pairs: fe.g_2<*, *>): Bundle {
    val bundle = Bundle(pairs.size)
    for (pair in pairs) {
        // Keys must be Strings; any other first value throws ClassCastException.
        val key = pair.c as String
        val value = pair.d
        if (value == null) {
            // A null value still creates the key, holding null.
            bundle.putString(key, null)
        } else {
            // Branch order matters here. Bundle and CharSequence come before Parcelable and
            // Serializable, which they also satisfy. Primitive arrays and Array<*> come before
            // Serializable, because arrays are Serializable too.
            when (value) {
                is Boolean -> bundle.putBoolean(key, value)
                is Byte -> bundle.putByte(key, value)
                is Char -> bundle.putChar(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Short -> bundle.putShort(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is BooleanArray -> bundle.putBooleanArray(key, value)
                is ByteArray -> bundle.putByteArray(key, value)
                is CharArray -> bundle.putCharArray(key, value)
                is DoubleArray -> bundle.putDoubleArray(key, value)
                is FloatArray -> bundle.putFloatArray(key, value)
                is IntArray -> bundle.putIntArray(key, value)
                is LongArray -> bundle.putLongArray(key, value)
                is ShortArray -> bundle.putShortArray(key, value)
                is Array<*> -> {
                    val componentType = value.javaClass.componentType!!
                    @Suppress("UNCHECKED_CAST")
                    when {
                        Parcelable::class.java.isAssignableFrom(componentType) ->
                            bundle.putParcelableArray(key, value as Array<Parcelable>)
                        // String arrays are checked before CharSequence arrays so that they go
                        // through putStringArray.
                        String::class.java.isAssignableFrom(componentType) ->
                            bundle.putStringArray(key, value as Array<String>)
                        CharSequence::class.java.isAssignableFrom(componentType) ->
                            bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                        // An array of Serializable components is stored as one Serializable
                        // object. A component type such as Any matches none of these branches and
                        // throws.
                        Serializable::class.java.isAssignableFrom(componentType) ->
                            bundle.putSerializable(key, value as Serializable)
                        else -> {
                            val canonicalName = componentType.canonicalName
                            throw IllegalArgumentException("Illegal value array type $canonicalName for key \"$key\"")
                        }
                    }
                }
                is Serializable -> bundle.putSerializable(key, value)
                is IBinder -> j1.b_2.a(bundle, key, value)
                is Size -> j1.c_2.a(bundle, key, value)
                is SizeF -> j1.c_2.b(bundle, key, value)
                else -> {
                    val canonicalName = value.javaClass.canonicalName
                    throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
                }
            }
        }
    }
    return bundle
}

// Returns the view itself when it can hold releasables, else the holder kept in the view's tag
fun getReleasable(view: View): pb.a_2 {
    if (view is pb.a_2) {
        return view
    }
    val tag = view.getTag(R.id.div_releasable_list)
    @Suppress("UNCHECKED_CAST")
    var releasables = tag as? j_2<Any?>
    if (releasables == null) {
        releasables = j_2()
        view.setTag(R.id.div_releasable_list, releasables)
    }
    // Slot 0 of the tag holder keeps the holder. It is created once and stored, so later calls
    // return the same object.
    var releasable = releasables.c(0, null) as? pb.a_2
    if (releasable == null) {
        releasable = pa.c_2()
        releasables.d(0, releasable)
    }
    return releasable
}

fun getRelativeImageRotation(destRotationDegrees: Int, sourceRotationDegrees: Int, isOppositeFacing: Boolean): Int {
    // The opposite-facing case adds 360 to stay non-negative: source 90 and dest 270 give 180. The
    // same-facing case adds the two: 90 + 270 gives 0. With inputs in 0–359 the result is in 0–359
    // as well.
    val result = (if (isOppositeFacing) sourceRotationDegrees - destRotationDegrees + 360
            else sourceRotationDegrees + destRotationDegrees) % 360
    if (v0_2.d("CameraOrientationUtil")) {
        v0_2.a("CameraOrientationUtil",
                String.format("getRelativeImageRotation: destRotationDegrees=%s, sourceRotationDegrees=%s, isOppositeFacing=%s, result=%s",
                        destRotationDegrees, sourceRotationDegrees, isOppositeFacing, result))
    }
    return result
}

// Checks whether the first code points of the buffer contain no control characters
fun isPlainText(buffer: rf.b_2): Boolean {
    try {
        val prefix = rf.b_2()
        buffer.d(prefix, 0L, c0_2.e(buffer.d, 64L))
        var i = 0
        while (i < 16) {
            i++
            if (prefix.D()) {
                break
            }
            val codePoint = prefix.O()
            // Whitespace controls such as \n, \t and \r pass; any other ISO control char among the
            // first 16 code points fails.
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (e: EOFException) {
        // A read that runs short counts as not plain text.
        return false
    }
}

fun addAllTo(target: p2.p_2, items: ArrayList<*>) {
    for (item in items) {
        // Every item must be a p2.k_2. A wrong item throws ClassCastException after the earlier
        // items were already added.
        target.K(item as p2.k_2)
    }
}

fun roundDoubleToInt(value: Double): Int {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    // Values beyond the Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE, so the Long from
    // Math.round always fits. Math.round rounds halves up: 2.5 gives 3 and -2.5 gives -2.
    return if (value > 2.147483647E9) Int.MAX_VALUE
    else if (value < -2.147483648E9) Int.MIN_VALUE
    else Math.round(value).toInt()
}

fun roundFloatToInt(value: Float): Int {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    // Math.round(Float) already returns an Int and saturates at the Int range. NaN is rejected
    // here because Math.round would return 0 for it.
    return Math.round(value)
}

fun surfaceRotationToDegrees(rotation: Int): Int {
    // rotation counts quarter turns from 0 to 3; for example, 3 gives 270.
    return when (rotation) {
        0 -> 0
        1 -> 90
        2 -> 180
        3 -> 270
        else -> throw IllegalArgumentException("Unsupported surface rotation: $rotation")
    }
}

fun systemProp(propertyName: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
    var result = defaultValue
    var value: String? = null
    try {
        value = System.getProperty(propertyName)
    } catch (e: SecurityException) {
        // reading the property is not allowed; the default is used
    }
    if (value != null) {
        // A value that does not parse yields null and throws. An unset or unreadable property
        // keeps the default.
        val parsed: Long = af.i_2.O(value)
                ?: throw IllegalStateException("System property '$propertyName' has unrecognized value '$value'")
        result = parsed
        // The bounds are inclusive and apply only to a value that was set; defaultValue is
        // returned unchecked.
        if (minValue > result || result > maxValue) {
            throw IllegalStateException("System property '$propertyName' should be in range $minValue..$maxValue, but is '$result'")
        }
    }
    return result
}

// Bit 4 of the mask selects the default minimum 1, bit 8 the default maximum Int.MAX_VALUE
fun systemPropInt(propertyName: String, defaultValue: Int, minValue: Int, maxValue: Int, defaultsMask: Int): Int {
    // A mask of 12 sets both bits, giving the range 1..Int.MAX_VALUE whatever minValue and
    // maxValue are. All bounds are Int values, so toInt() cannot overflow.
    return systemProp(
            propertyName,
            defaultValue.toLong(),
            (if ((defaultsMask and 4) != 0) 1 else minValue).toLong(),
            (if ((defaultsMask and 8) != 0) Int.MAX_VALUE else maxValue).toLong()
    ).toInt()
}
