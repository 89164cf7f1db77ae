/*
 * Stores CubeTimer's solves as parallel lists, reads and writes them as one JSON text, and works
 * out Best and Mean from them. Index i of Dates, TimeStrings, TimeInMillis, Penalities and DNFs
 * all describe the same solve. updateStatistics must run after any change to the lists. It also
 * calls onUpdate, so a screen showing the figures stays current.
 */
package cytanex.cubex.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The solves of CubeTimer, kept in AppFlags.timesData: parallel lists, one entry per solve, and
 * the statistics worked out from them.
 */
public final class SolveTimesArchive {
    public List<String> Dates = new ArrayList<>();
    public List<String> TimeStrings = new ArrayList<>();
    public List<Long> TimeInMillis = new ArrayList<>();
    public List<Long> Penalities = new ArrayList<>();
    public List<Boolean> DNFs = new ArrayList<>();
    /**
     * Read from its own key, not counted from the lists, so it can differ from the list length.
     */
    public int TotalSolves;
    /** Best and mean of the counted solves (DNFs left out, penalties added); -1 when none count. */
    public long Best = -1;
    public long Mean = -1;
    /** Run after each updateStatistics, so a screen can show the new figures. */
    public Runnable onUpdate;

    /**
     * Null or empty text returns before updateStatistics, so Best and Mean stay -1 and onUpdate is
     * not run. The "Dates" array length sets how many entries are read from the others.
     */
    public SolveTimesArchive(String serialized) {
        if (serialized == null || serialized.isEmpty()) {
            return;
        }
        try {
            JSONObject o = new JSONObject(serialized);
            JSONArray dates = o.getJSONArray("Dates");
            for (int i = 0; i < dates.length(); i++) {
                Dates.add(dates.getString(i));
                TimeStrings.add(o.getJSONArray("TimeStrings").getString(i));
                TimeInMillis.add(o.getJSONArray("TimeInMillis").getLong(i));
                Penalities.add(o.getJSONArray("Penalities").getLong(i));
                DNFs.add(o.getJSONArray("DNFs").getBoolean(i));
            }
            TotalSolves = o.getInt("TotalSolves");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        updateStatistics();
    }

    /**
     * Example: times 10000 and 12000 with penalty 2000, plus a DNF. The counted times are 10000
     * and 14000, so Best is 10000 and Mean is 12000. Mean uses integer division, so any remainder
     * is dropped.
     */
    public void updateStatistics() {
        long sum = 0;
        int counted = 0;
        // Best is reset first, so a solve that has been removed cannot remain the best.
        Best = -1;
        for (int i = 0; i < TimeInMillis.size(); i++) {
            if (!DNFs.get(i)) {
                long time = TimeInMillis.get(i) + Penalities.get(i);
                sum += time;
                counted++;
                if (Best < 0 || time < Best) {
                    Best = time;
                }
            }
        }
        Mean = counted == 0 ? -1 : sum / counted;
        if (onUpdate != null) {
            onUpdate.run();
        }
    }

    /**
     * Uses the same keys the constructor reads, TotalSolves included.
     */
    public String getSerializedString() {
        try {
            return new JSONObject()
                    .put("Dates", new JSONArray(Dates))
                    .put("TimeStrings", new JSONArray(TimeStrings))
                    .put("TimeInMillis", new JSONArray(TimeInMillis))
                    .put("Penalities", new JSONArray(Penalities))
                    .put("DNFs", new JSONArray(DNFs))
                    .put("TotalSolves", TotalSolves)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
