/*
 * Keeps every setting and stored list of the app in static fields of three nested holders, backed
 * by one SharedPreferences file. load copies each stored value over its field, keeping the field's
 * current value when a key is missing. save writes them all back in one edit. Lists are stored as
 * JSON array strings and read back through list, which falls back to the field's old list when the
 * text is missing or unreadable. Callers change the fields directly and then call save.
 */
package cytanex.cubex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's data, kept in static fields: load(Context) fills them from the app's
 * SharedPreferences at start, save(Context) writes them back.
 */
public final class AppPrefs {

    public static final class AppFlags {
        public static boolean introShown;
        public static boolean solveHelpSeen;
        public static boolean cameraDialogFlag;
        /** The named solves of the web cube's timer (SolveHistory). */
        public static String savedSolves = "";
        /** The solves of CubeTimer (TimerStats). */
        public static String timesData = "";
    }

    public static final class AppSettings {
        /** Twist time of the web cube in ms: 800 slow, 500 normal, 200 fast, 85 quick. */
        public static int speed = 500;
        /** Length of one move of the solution player in ms. */
        public static int animationDuration = 1000;
        public static boolean advancedSolver;
        public static boolean isScanMode = true;
        public static boolean useCustomColors;
        public static boolean stepsEnabled = true;
        /** Whether the camera screen skips its calibration prompt. */
        public static boolean skipCalibrationPrompt;
        public static String resetState = "";
    }

    public static final class Palette {
        /**
         * The same six colours in the same order as the built-in ones colorFor uses in the cube
         * screen.
         */
        public static final List<String> defaultColorHexes = Arrays.asList(
                "#00AA00", "#FF6600", "#0061FF", "#FF0000", "#EEDD00", "#EEEEEE");
        /** The custom colour scheme, in the face order g, o, b, r, y, w. */
        public static ArrayList<String> colorHexes = new ArrayList<>();
        /** The saved patterns: one name, one 54-letter state and one preview face each. */
        public static int patternCount;
        /**
         * patternNames, patternStates and faces are indexed together; patternCount is stored on
         * its own, so it must be changed alongside them.
         */
        public static ArrayList<String> patternNames = new ArrayList<>();
        public static ArrayList<String> patternStates = new ArrayList<>();
        public static ArrayList<String> faces = new ArrayList<>();
        /** The camera's calibrated palettes: one name and six centre colours (g, o, b, r, y, w) each. */
        public static ArrayList<String> paletteNames = new ArrayList<>();
        public static ArrayList<String> paletteColors = new ArrayList<>();
        /** The palette the scan reads colours by; -1 is the default one. */
        public static int chosenPalette = -1;
    }

    /**
     * The application context gives every caller the same private file named cubex, whatever
     * Context it passes.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("cubex", Context.MODE_PRIVATE);
    }

    public static void load(Context context) {
        SharedPreferences p = prefs(context);
        // Each read defaults to the field's current value, so a missing key keeps the
        // initializer's value; on a first start, for example, speed stays 500.
        AppFlags.introShown = p.getBoolean("introShown", AppFlags.introShown);
        AppFlags.solveHelpSeen = p.getBoolean("solveHelpSeen", AppFlags.solveHelpSeen);
        AppFlags.savedSolves = p.getString("savedSolves", AppFlags.savedSolves);
        AppFlags.timesData = p.getString("timesData", AppFlags.timesData);
        AppSettings.speed = p.getInt("speed", AppSettings.speed);
        AppSettings.animationDuration = p.getInt("animationDuration", AppSettings.animationDuration);
        AppSettings.advancedSolver = p.getBoolean("advancedSolver", AppSettings.advancedSolver);
        AppSettings.isScanMode = p.getBoolean("isScanMode", AppSettings.isScanMode);
        AppSettings.useCustomColors = p.getBoolean("useCustomColors", AppSettings.useCustomColors);
        AppSettings.stepsEnabled = p.getBoolean("stepsEnabled", AppSettings.stepsEnabled);
        // The key is cameraOption, not the field's name; load and save must use the same key or
        // the setting reads back as its default.
        AppSettings.skipCalibrationPrompt = p.getBoolean("cameraOption", AppSettings.skipCalibrationPrompt);
        AppSettings.resetState = p.getString("resetState", AppSettings.resetState);
        // list returns a new ArrayList, so references to the old list held elsewhere do not see
        // the loaded data.
        Palette.colorHexes = list(p, "colorHexes", Palette.colorHexes);
        Palette.patternCount = p.getInt("patternCount", Palette.patternCount);
        Palette.patternNames = list(p, "patternNames", Palette.patternNames);
        Palette.patternStates = list(p, "patternStates", Palette.patternStates);
        Palette.faces = list(p, "faces", Palette.faces);
        Palette.paletteNames = list(p, "paletteNames", Palette.paletteNames);
        Palette.paletteColors = list(p, "paletteColors", Palette.paletteColors);
        Palette.chosenPalette = p.getInt("chosenPalette", Palette.chosenPalette);
    }

    public static void save(Context context) {
        // apply writes to memory at once and to disk in the background, so a load right after save
        // sees the new values.
        prefs(context).edit()
                .putBoolean("introShown", AppFlags.introShown)
                .putBoolean("solveHelpSeen", AppFlags.solveHelpSeen)
                .putString("savedSolves", AppFlags.savedSolves)
                .putString("timesData", AppFlags.timesData)
                .putInt("speed", AppSettings.speed)
                .putInt("animationDuration", AppSettings.animationDuration)
                .putBoolean("advancedSolver", AppSettings.advancedSolver)
                .putBoolean("isScanMode", AppSettings.isScanMode)
                .putBoolean("useCustomColors", AppSettings.useCustomColors)
                .putBoolean("stepsEnabled", AppSettings.stepsEnabled)
                .putBoolean("cameraOption", AppSettings.skipCalibrationPrompt)
                .putString("resetState", AppSettings.resetState)
                .putString("colorHexes", new JSONArray(Palette.colorHexes).toString())
                .putInt("patternCount", Palette.patternCount)
                .putString("patternNames", new JSONArray(Palette.patternNames).toString())
                .putString("patternStates", new JSONArray(Palette.patternStates).toString())
                .putString("faces", new JSONArray(Palette.faces).toString())
                .putString("paletteNames", new JSONArray(Palette.paletteNames).toString())
                .putString("paletteColors", new JSONArray(Palette.paletteColors).toString())
                .putInt("chosenPalette", Palette.chosenPalette)
                .apply();
    }

    private static ArrayList<String> list(SharedPreferences p, String key, ArrayList<String> fallback) {
        String json = p.getString(key, null);
        // A missing key keeps the fallback rather than giving an empty list.
        if (json == null) {
            return fallback;
        }
        ArrayList<String> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            // Unreadable JSON also returns the fallback, dropping any items already read into the
            // new list.
            return fallback;
        }
        return list;
    }
}
