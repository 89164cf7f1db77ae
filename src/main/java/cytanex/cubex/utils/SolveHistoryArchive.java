/*
 * Stores the named solves of the web cube's timer and turns them to and from one JSON text. The
 * four lists stay parallel: index i of Names, Dates, Moves and Times all describe the same solve.
 * Whoever removes or adds an entry must change all four at the same index.
 */
package cytanex.cubex.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The named solves of the web cube's timer, kept in AppFlags.savedSolves: parallel lists, one
 * entry per solve.
 */
public final class SolveHistoryArchive {
    public List<String> Names = new ArrayList<>();
    public List<String> Dates = new ArrayList<>();
    public List<Integer> Moves = new ArrayList<>();
    public List<String> Times = new ArrayList<>();

    /**
     * Null or empty text leaves all four lists empty. The length of the "Names" array sets how
     * many entries are read from the other three arrays. If the JSON is malformed, the error is
     * printed and the lists keep the entries added before it.
     */
    public SolveHistoryArchive(String serialised) {
        if (serialised == null || serialised.isEmpty()) {
            return;
        }
        try {
            JSONObject o = new JSONObject(serialised);
            JSONArray names = o.getJSONArray("Names");
            for (int i = 0; i < names.length(); i++) {
                Names.add(names.getString(i));
                Dates.add(o.getJSONArray("Dates").getString(i));
                Moves.add(o.getJSONArray("Moves").getInt(i));
                Times.add(o.getJSONArray("Times").getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes each list under the same key the constructor reads, so the result can be passed back
     * to the constructor.
     */
    public String getSerialisedString() {
        try {
            return new JSONObject()
                    .put("Names", new JSONArray(Names))
                    .put("Dates", new JSONArray(Dates))
                    .put("Moves", new JSONArray(Moves))
                    .put("Times", new JSONArray(Times))
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
