/*
 * Implements three callback interfaces over one untyped handler, and each method casts it to the
 * type it needs: a view for insets, an event store for cursor rows, or a holder for a completer. A
 * handler of the wrong type makes that method throw ClassCastException.
 */
package app.camera

import android.view.View
import android.widget.LinearLayout
import cytanex.cubex.R
import eventlog.DroppedEvent
import eventstore.EventStore
import futures.FutureAdapter
import graphicscompat.InsetValues
import viewcompat.InsetsListener
import viewcompat.ViewHelper
import viewcompat.WindowInsetsWrapper

class CompositeCallback(val handler: Any) :
    FutureAdapter.Resolver,
    EventStore.Function,
    InsetsListener {

    override fun onApplyWindowInsets(v: android.view.View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val bottomSheetView = handler as android.view.View
        val impl = insets.impl
        val none = InsetValues.NONE
        // Any non-empty inset from either query, or a display cutout, triggers the margin update;
        // otherwise the insets pass through unchanged and the listener stays attached.
        if (impl.getInsets(-1) != none || impl.getInsetsIgnoringVisibility(-9) != none || impl.getDisplayCutout() != null) {
            // the margin is applied once, then the listener is removed
            ViewHelper.Api21.setInsetsListener(bottomSheetView, null)
            val exitText = bottomSheetView.findViewById<View>(R.id.confirm_exit_text)
            val params = exitText.layoutParams as LinearLayout.LayoutParams
            params.bottomMargin = impl.getInsets(7).bottom
            exitText.layoutParams = params
        }
        return insets
    }

    override fun apply(input: Any?): Any? {
        val service = handler as EventStore
        val cursor = input as android.database.Cursor
        // Reads from the cursor's current position to the end, taking column 0 as the id and
        // column 1 as the package; an empty cursor records nothing.
        while (cursor.moveToNext()) {
            val id = cursor.getInt(0)
            val packageName = cursor.getString(1)
            service.recordDroppedEvent(id, DroppedEvent.Reason.MESSAGE_TOO_OLD, packageName)
        }
        return null
    }

    override fun attachCompleter(completer: FutureAdapter.Completer): Any {
        val ref = handler as androidx.camera.view.e_2
        // The completer is stored on the handler so it can be resolved later.
        ref.k.set(completer)
        return "textureViewImpl_waitForNextFrame"
    }
}
