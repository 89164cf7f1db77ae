/*
 * Implements several unrelated callback interfaces with one class: each interface method casts the
 * single stored object to the type it needs and delegates to it. The only state is that object,
 * fixed at construction, so each instance is usable only through the methods that match its
 * runtime type. A call through a mismatched method throws ClassCastException at the cast.
 */
package app.camera;

import android.content.Context;
import android.database.Cursor;
import android.hardware.camera2.CameraCharacteristics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;

import app.compat.CharacteristicsSource;
import app.core.Frame;
import app.core.FrameProcessor;
import app.device.CharacteristicsReader;
import app.encoding.PayloadEncoding;
import app.events.DroppedEvent;
import app.jobs.PreferenceJob;
import app.lists.ListHost;
import app.main.AppManager;
import app.runtime.Checks;
import app.store.EventStore;
import app.store.MetricsStore;
import app.sync.SyncGuard;
import app.tasks.TaskRunner;

import java.util.List;

public final class CallbackAdapter implements SessionStateMonitor.Listener, CharacteristicsSource, SyncGuard.Section,
        EventStore.Operation, ListHost.ItemsSource, FrameProcessor.FrameAnalyzer,
        TaskRunner.Callback, Preference.c_2 {
    /**
     * Each method casts this to its own expected type, e.g. a List for getItems, a CameraSession
     * for reapplyConfig or an EventStore for apply.
     */
    public final Object wrapped;

    public CallbackAdapter(Object obj) {
        wrapped = obj;
    }

    @Override
    public List getItems() {
        List list = (List) wrapped;
        // Fails fast with the name "$list" when the wrapped list is null instead of handing null
        // to the caller.
        Checks.checkNotNull(list, "$list");
        return list;
    }

    @Override
    public void onDone() {
    }

    @Override
    public boolean c(Preference pref) {
        Context context = (Context) wrapped;
        Checks.checkNotNull(context, "$context");
        Checks.checkNotNull(pref, "it");
        AppManager.getInstance().getClass();
        // A context that is not an AppCompatActivity launches no PreferenceJob, yet the method
        // still returns true.
        AppCompatActivity appCompatActivity = context instanceof AppCompatActivity ? (AppCompatActivity) context : null;
        if (appCompatActivity != null) {
            com.google.android.play.core.appupdate.p_2.w(androidx.lifecycle.s_2.c(appCompatActivity), null,
                    new PreferenceJob(context, null), 3);
        }
        return true;
    }

    @Override
    public Object get(CameraCharacteristics.Key key) {
        CharacteristicsReader reader = (CharacteristicsReader) wrapped;
        return reader.read(key);
    }

    @Override
    public Object execute() {
        return ((MetricsStore) wrapped).loadMetrics();
    }

    @Override
    public void analyze(Frame frame) {
        FrameProcessor.FrameAnalyzer analyzer = (FrameProcessor.FrameAnalyzer) wrapped;
        analyzer.analyze(frame);
    }

    public void reapplyConfig() {
        CameraSession session = (CameraSession) wrapped;
        // Holding session.lock keeps the state check and applyConfig together against other code
        // synchronized on that lock; a session in any state other than OPENED gets nothing
        // applied.
        synchronized (session.lock) {
            if (session.state == CameraSession.SessionState.OPENED) {
                session.applyConfig(session.pendingConfig);
            }
        }
    }

    @Override
    public Object apply(Object output) {
        EventStore store = (EventStore) wrapped;
        Cursor cursor = (Cursor) output;
        PayloadEncoding log = EventStore.DEFAULT_ENCODING;
        store.getClass();
        // Reads column 0 as an int id and column 1 as a session id, recording every row as dropped
        // with MAX_RETRIES_REACHED; an empty cursor records nothing, and the result is always
        // null.
        while (cursor.moveToNext()) {
            int i = cursor.getInt(0);
            String sessionId = cursor.getString(1);
            store.recordDropped(i, DroppedEvent.Reason.MAX_RETRIES_REACHED, sessionId);
        }
        return null;
    }
}
