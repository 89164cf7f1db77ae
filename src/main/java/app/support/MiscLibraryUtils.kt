/*
 * Gathers unrelated helpers: date-time conversion, ad debug-log refresh and ad overlay launching,
 * and callback-based filter and reduce over a sparse indexed collection. It also holds byte
 * escaping, first-element lookups on flows, duration formatting, cycle-safe deep array printing,
 * Bundle building, a view-tag holder lookup, camera rotation arithmetic, a plain-text sniff and
 * bounded system-property reads. The functions share no state; each works only on its arguments
 * and on the library singletons it reads. Filter and reduce pass arguments in the same order:
 * element, index as a double, then the whole array.
 */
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

/**
 * getInstance starts from the device zone and the current time. Both are overwritten here, so the
 * result depends only on dateTime.
 */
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
            // A missing setting reads as the default 0 passed here, so such a device counts as
            // having developer settings off.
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

/**
 * Either handles the overlay inline, when m is 4 and e is null, or starts the ad activity with the
 * parcel packed into an Intent. shouldCallOnOverlayOpened travels only in that Intent, so the
 * inline path never uses it.
 */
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

/**
 * Visits the keys from i() and calls the callback on each present slot, storing the kept results
 * in a new e_2. For slots 0, 1 and 3 with b_defaultValue null and b_startSlot true, results whose
 * e() is true are stored at their own index, and index 2 stays empty.
 */
fun filterElements(e_this: e_2, c4_context: c4_2, n_callback: n_2, b_defaultValue: Boolean?, b_startSlot: Boolean?): e_2 {
    val e_retval = e_2()
    for (k_elem in e_this.i()) {
        // Keys from i() must be Ints; any other key fails this cast.
        val i_index = k_elem as Int
        if (e_this.n(i_index)) {
            // The callback gets the element, its index as a double and the whole array, in that
            // order.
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
        // A g_2 initial value is rejected before any element is visited.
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
    // Ascending over length 4 with no initial value seeds with g(0), then folds indices 1, 2 and
    // 3.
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
            // A g_2 from any step aborts the whole fold with an exception, so a partial result is
            // never returned.
            if (o_accumResult is g_2) {
                throw IllegalStateException("Reduce operation failed")
            }
        }
        i_currentIndex += i_increment
    }

    return o_accumResult
}

fun escapeBytes(bytes: u6_2): String {
    // The capacity is only a starting size, since escapes take two to four chars each.
    val builder = StringBuilder(bytes.f())
    for (i in 0 until bytes.f()) {
        // toInt keeps the byte's sign, so bytes 128 to 255 arrive as -128 to -1 and always take
        // the octal branch.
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
                    // 48 is the code of '0', so each masked group becomes one digit: 127 gives 1,
                    // 7 and 7, that is \177.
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

    // resultRef is read whether collection ended normally or by this collector's own abort.
    val p_result = resultRef.c
    // If the sentinel is still here, nothing was emitted before the flow ended.
    if (p_result === df.g_2.a)
    {
        throw NoSuchElementException("Expected at least one element");
    }

    return p_result;
}

/**
 * Works like firstElement, except that the collector is also given the predicate, and the error
 * message names that predicate.
 */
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
    // %6s below pads on the left but never cuts, so "-123 ms", at seven chars, keeps its full
    // width.
    val formattedDuration = when {
        // Kotlin division truncates toward zero. Negative values therefore subtract half a unit
        // and positive ones add it, so both round half away from zero: -1_500 gives "-2 µs" and
        // 1_500 gives "2 µs".
        ns <= -999_500_000 -> "${(ns - 500_000_000) / 1_000_000_000} s "
        // -999_500 becomes -1_499_500 / 1_000_000, which truncates to -1, printed as "-1 ms".
        ns <= -999_500     -> "${(ns - 500_000) / 1_000_000} ms"
        // 0 lands here and gives (0 - 500) / 1_000 = 0, so "0 µs".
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
                // Each of the four wrapper types below keeps its values in c. A non-null c is
                // wrapped again and joined with ", " inside brackets; a null c prints as null.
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
        // Removing the array on the way out means only arrays on the current path count as a
        // cycle, so the same array appearing twice side by side prints in full both times.
        dejaVu.removeAt(a0.n_2.f(dejaVu))
    }
}

fun logTask(task: hf.a_2, queue: hf.c_2, message: String) {
    val logger = hf.d_2.j
    // The message is left-aligned in 22 columns so task names line up across log lines; longer
    // messages are not cut.
    val paddedMessage = String.format("%-22s", message)
    // The line is queue.b, a space, the padded message, ": " and task.a. It is built even when
    // FINE is not being logged.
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
    // The size only pre-sizes the Bundle; more pairs than that still fit.
    val bundle = Bundle(pairs.size)
    // Pairs are written in order, so a repeated key keeps the value of the last pair.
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
                    // Every array class has a component type, so !! cannot fail here.
                    val componentType = value.javaClass.componentType!!
                    @Suppress("UNCHECKED_CAST")
                    when {
                        // Parcelable is tested first, so a component type that is both Parcelable
                        // and CharSequence goes to putParcelableArray.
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
    // A view that is itself a pb.a_2 never gets the tag.
    if (view is pb.a_2) {
        return view
    }
    val tag = view.getTag(R.id.div_releasable_list)
    @Suppress("UNCHECKED_CAST")
    var releasables = tag as? j_2<Any?>
    // A tag of any other class also counts as absent, and a new holder replaces it.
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
    // The message is formatted only when logging for that tag is on.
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
        // The checks below read the separate prefix buffer, not buffer itself.
        buffer.d(prefix, 0L, c0_2.e(buffer.d, 64L))
        var i = 0
        // The loop stops after 16 code points, or earlier when prefix.D() is true; reaching either
        // end returns true.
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

/**
 * Infinities also clamp: positive infinity gives Int.MAX_VALUE and negative infinity gives
 * Int.MIN_VALUE, and 3e9 gives Int.MAX_VALUE.
 */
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

/**
 * For example, 2.5f gives 3 and -2.5f gives -2, the same halves-up rule as the Double version.
 */
fun roundFloatToInt(value: Float): Int {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    // Math.round(Float) already returns an Int and saturates at the Int range. NaN is rejected
    // here because Math.round would return 0 for it.
    return Math.round(value)
}

/**
 * Any other value, such as 4 or -1, throws rather than wrapping around.
 */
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

/**
 * Lets a JVM property override a Long default within inclusive bounds. For the range 1..100, "50"
 * returns 50, "0" throws, and an unset property returns defaultValue.
 */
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
