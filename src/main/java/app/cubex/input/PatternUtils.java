/*
 * Collects the static helpers behind the cube screens: fixed pattern tables, a brute-force search
 * that rotates the nine stickers of each of six 9-character blocks until a CubeSolver run reports
 * success, asset copying, move-list reversal, text and dialog styling, vibration, and touch
 * listeners for the step buttons of SolveUI. The pattern name maps and getPatternName share the
 * numbering 0 to 24, so a name can be turned into an index and then into a localized label.
 * findSolution builds a new candidate string and a new CubeSolver for every attempt and reads only
 * the solved flag afterwards. The two arrow listeners keep their drag state in static fields,
 * which every instance of the same class shares, and they read and write public fields of the
 * SolveUI they were built with.
 */
package app.cubex.input;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cube.solver.CubeSolver;
import cytanex.cubex.R;
import cytanex.cubex.ui.SolveUI;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import static android.graphics.Typeface.BOLD;
import static android.util.TypedValue.COMPLEX_UNIT_SP;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * Never instantiated by the code shown; every helper and nested class is static. Apart from the
 * two public maps, the only static mutable state is the dragged and rect pair inside each arrow
 * listener.
 */
public final class PatternUtils {

    /**
     * Built with double-brace initialization, so the map is an anonymous HashMap subclass filled
     * once when the class loads. It stays public and mutable, so any caller can add or remove
     * entries. It uses the same 25 keys as patternIndices, and looking up any other name returns
     * null.
     */
    public static final HashMap<String, String> patternStates = new HashMap<String, String>() {{
        put("Checkerboard",        "gogogogogoyoyoyoyobrbrbrbrbrwrwrwrwrygygygygywbwbwbwbw");
        put("CheckerboardII",      "gbgbgbgbgororororobgbgbgbgbrororororywywywywywywywywyw");
        put("FacingCheckerboards", "gggggggggororororobbbbbbbbbrororororyyyyyyyyywwwwwwwww");
        put("Wire",                "bbgggggbborrooorroggbbbbbggroorrrooryyyyyyyyywwwwwwwww");
        put("Spiral",              "oogoggoooooyyoyyyyrrrrbbrrbwwwwrwrrwggygyygggwbbwwbbbb");
        put("Stripes",             "rgorgorgobogbogbogobrobrobrgrbgrbgrbyyyyyyyyywwwwwwwww");
        put("Cross",               "ogogggogogogooogogrbrbbbrbrbrbrrrbrbwywyyywywywywwwywy");
        put("CrossII",             "ygygggygygogooogogwbwbbbwbwbrbrrrbrboyoyyyoyorwrwwwrwr");
        put("CubeInCube",          "oggoggoooooyooyyyyrrrrbbrbbwwwrrwrrwgyygyygggwwbwwbbbb");
        put("CubeInCubeInCube",    "ygoyggyyyyogooggggwwwwbbwbrbbbrrbwrboygoyyooobwrwwrrrr");
        put("Anaconda",            "oooggoogoyyyyooyoyrbrbbrrrrwrwwrrwwwgggyyggygbbbbwwbwb");
        put("Python",              "ogoggooooggggoogogrbrbbrrrrbbbbrrbrbwwwyyywwwywyywyywy");
        put("FourSpots",           "bbbbgbbbbrrrrorrrrggggbggggoooorooooyyyyyyyyywwwwwwwww");
        put("SixSpots",            "oooogooooyyyyoyyyyrrrrbrrrrwwwwrwwwwggggyggggbbbbwbbbb");
        put("Twister",             "ygggggyyyoogooggogwbwwbbwbbbbbrrrrrboyyyyyooowwrwwrrwr");
        put("Tetris",              "orrogroorywwyowyywroorborroywwyrwyywbbbgybgggbbbgwbggg");
        put("BlackMamba",          "wwwgggwwwbbbooobbbybyybyybygrggrrgggoooyyooyorwrwwrrrr");
        put("GreenMamba",          "wwwgggwwwbbbooobbbyyybbyybygrggrrgggoyooyooyorwrwwrrrr");
        put("SixTs",               "gggbgbbgborroooorrgbggbgbbbroorrrrooyyywywwywwwwywyywy");
        put("TwistedPeaks",        "googgogggyyoyooooobbbbbrbrrrrrwrrwwryggyygyyybbwbwwwww");
        put("ExchangedPeaks",      "grrggrgggbbobooooobbbbboboorrrgrrggrywwyywyyyyywywwwww");
        put("ChickenFeet",         "yygygyyyyogggoggggwwwwbwwwbbbbbrbrbbooyoyoooowrrrwrrrr");
        put("DuckFeet",            "yygggyygyogggoogogwbwbbwwwbbrbbrrrbbooyyyooyowrrrwwrwr");
        put("Pillars",             "bgobgobgogobgobgobobgobgobgyyyrrrwwwwwwyyyrrrrrrwwwyyy");
        put("TheSuperflip",        "gygrgogwgoyogobowobybobrbwbryrbrgrwryoybygyrywrwbwgwow");
    }};

    /**
     * The values 0 to 24 match the cases of getPatternName, so a name can be turned into its
     * localized label. For example, "Twister" maps to 14, which maps to R.string.twister. An
     * unknown name returns a null Integer, and unboxing that into an int parameter throws a
     * NullPointerException.
     */
    public static final HashMap<String, Integer> patternIndices = new HashMap<String, Integer>() {{
        put("Checkerboard",        0);
        put("CheckerboardII",      1);
        put("FacingCheckerboards", 2);
        put("Wire",                3);
        put("Spiral",              4);
        put("Stripes",             5);
        put("Cross",               6);
        put("CrossII",             7);
        put("CubeInCube",          8);
        put("CubeInCubeInCube",    9);
        put("Anaconda",            10);
        put("Python",              11);
        put("FourSpots",           12);
        put("SixSpots",            13);
        put("Twister",             14);
        put("Tetris",              15);
        put("BlackMamba",          16);
        put("GreenMamba",          17);
        put("SixTs",               18);
        put("TwistedPeaks",        19);
        put("ExchangedPeaks",      20);
        put("ChickenFeet",         21);
        put("DuckFeet",            22);
        put("Pillars",             23);
        put("TheSuperflip",        24);
    }};

    // Tries every orientation of each face's stickers until the solver accepts the state.
    public static String findSolution(String scrambleState) {

        // Six nested loops of four give 4^6 = 4096 combinations, each with its own solver run, so
        // the worst case is 4096 solves before returning null. turns0 varies fastest, so among accepted
        // variants the one with the fewest changes to the outer-loop blocks is returned first. The
        // input must hold at least 54 characters or the swaps index past the array.
        // turnsK picks the turn of block K (indices 9K to 9K+8) in the switches below.
        for (int turns5 = 0; turns5 < 4; turns5++) {
            for (int turns4 = 0; turns4 < 4; turns4++) {
                for (int turns3 = 0; turns3 < 4; turns3++) {
                    for (int turns2 = 0; turns2 < 4; turns2++) {
                        for (int turns1 = 0; turns1 < 4; turns1++) {
                            for (int turns0 = 0; turns0 < 4; turns0++) {

                                // A fresh copy is made on every pass, so rotations from the
                                // previous combination never carry over. Each candidate differs
                                // from the input only in the blocks whose turnsK is nonzero.
                                char[] stateBuilder = scrambleState.toCharArray();

                                // The rotation cases treat a block as a 3×3 grid read row by row.
                                // Taking the block "abcdefghi" (rows abc/def/ghi) as an example,
                                // case 1 gives gda/heb/ifc, case 2 gives ihg/fed/cba, and case 3
                                // gives cfi/beh/adg. The middle index (4 here) never moves.
                                switch (turns0) {
                                    case 0: break;
                                    case 1: // quarter turn
                                        // Corner values move 6→0→2→8→6 and edge values move
                                        // 3→1→5→7→3. The temporaries t1 and g hold the values
                                        // overwritten first, so each cycle needs only one saved
                                        // value.
                                        char t1 = stateBuilder[0];
                                        char g = stateBuilder[1];
                                        stateBuilder[0] = stateBuilder[6];
                                        stateBuilder[1] = stateBuilder[3];
                                        stateBuilder[6] = stateBuilder[8];
                                        stateBuilder[3] = stateBuilder[7];
                                        stateBuilder[8] = stateBuilder[2];
                                        stateBuilder[7] = stateBuilder[5];
                                        stateBuilder[2] = t1;
                                        stateBuilder[5] = g;
                                        break;
                                    case 2: // half turn
                                        // Made of four swaps (0↔8, 1↔7, 2↔6, 5↔3), with t and g1
                                        // reused for the second pair of swaps. Applying it twice
                                        // restores the block.
                                        char t = stateBuilder[0];
                                        char g1 = stateBuilder[1];
                                        stateBuilder[0] = stateBuilder[8];
                                        stateBuilder[1] = stateBuilder[7];
                                        stateBuilder[8] = t;
                                        stateBuilder[7] = g1;
                                        t = stateBuilder[2];
                                        g1 = stateBuilder[5];
                                        stateBuilder[2] = stateBuilder[6];
                                        stateBuilder[5] = stateBuilder[3];
                                        stateBuilder[6] = t;
                                        stateBuilder[3] = g1;
                                        break;
                                    case 3: // quarter turn back
                                        // Runs the cycles of case 1 in reverse, so case 1 followed
                                        // by case 3 returns the original block.
                                        char t2 = stateBuilder[0];
                                        char g2 = stateBuilder[1];
                                        stateBuilder[0] = stateBuilder[2];
                                        stateBuilder[1] = stateBuilder[5];
                                        stateBuilder[2] = stateBuilder[8];
                                        stateBuilder[5] = stateBuilder[7];
                                        stateBuilder[8] = stateBuilder[6];
                                        stateBuilder[7] = stateBuilder[3];
                                        stateBuilder[6] = t2;
                                        stateBuilder[3] = g2;
                                        break;
                                }

                                // Uses the same three permutations as block 0, with every index
                                // shifted by 9. Block 1 spans indices 9 to 17, and index 13 stays
                                // fixed.
                                switch (turns1) {
                                    case 0: break;
                                    case 1: // quarter turn
                                        char t1 = stateBuilder[9];
                                        char g = stateBuilder[10];
                                        stateBuilder[9] = stateBuilder[15];
                                        stateBuilder[10] = stateBuilder[12];
                                        stateBuilder[15] = stateBuilder[17];
                                        stateBuilder[12] = stateBuilder[16];
                                        stateBuilder[17] = stateBuilder[11];
                                        stateBuilder[16] = stateBuilder[14];
                                        stateBuilder[11] = t1;
                                        stateBuilder[14] = g;
                                        break;
                                    case 2: // half turn
                                        char t = stateBuilder[9];
                                        char g1 = stateBuilder[10];
                                        stateBuilder[9] = stateBuilder[17];
                                        stateBuilder[10] = stateBuilder[16];
                                        stateBuilder[17] = t;
                                        stateBuilder[16] = g1;
                                        t = stateBuilder[11];
                                        g1 = stateBuilder[14];
                                        stateBuilder[11] = stateBuilder[15];
                                        stateBuilder[14] = stateBuilder[12];
                                        stateBuilder[15] = t;
                                        stateBuilder[12] = g1;
                                        break;
                                    case 3: // quarter turn back
                                        char t2 = stateBuilder[9];
                                        char g2 = stateBuilder[10];
                                        stateBuilder[9] = stateBuilder[11];
                                        stateBuilder[10] = stateBuilder[14];
                                        stateBuilder[11] = stateBuilder[17];
                                        stateBuilder[14] = stateBuilder[16];
                                        stateBuilder[17] = stateBuilder[15];
                                        stateBuilder[16] = stateBuilder[12];
                                        stateBuilder[15] = t2;
                                        stateBuilder[12] = g2;
                                        break;
                                }

                                // Block 2 spans indices 18 to 26, with the same permutations
                                // shifted by 18. Index 22 stays fixed.
                                switch (turns2) {
                                    case 0: break;
                                    case 1: // quarter turn
                                        char t1 = stateBuilder[18];
                                        char g = stateBuilder[19];
                                        stateBuilder[18] = stateBuilder[24];
                                        stateBuilder[19] = stateBuilder[21];
                                        stateBuilder[24] = stateBuilder[26];
                                        stateBuilder[21] = stateBuilder[25];
                                        stateBuilder[26] = stateBuilder[20];
                                        stateBuilder[25] = stateBuilder[23];
                                        stateBuilder[20] = t1;
                                        stateBuilder[23] = g;
                                        break;
                                    case 2: // half turn
                                        char t = stateBuilder[18];
                                        char g1 = stateBuilder[19];
                                        stateBuilder[18] = stateBuilder[26];
                                        stateBuilder[19] = stateBuilder[25];
                                        stateBuilder[26] = t;
                                        stateBuilder[25] = g1;
                                        t = stateBuilder[20];
                                        g1 = stateBuilder[23];
                                        stateBuilder[20] = stateBuilder[24];
                                        stateBuilder[23] = stateBuilder[21];
                                        stateBuilder[24] = t;
                                        stateBuilder[21] = g1;
                                        break;
                                    case 3: // quarter turn back
                                        char t2 = stateBuilder[18];
                                        char g2 = stateBuilder[19];
                                        stateBuilder[18] = stateBuilder[20];
                                        stateBuilder[19] = stateBuilder[23];
                                        stateBuilder[20] = stateBuilder[26];
                                        stateBuilder[23] = stateBuilder[25];
                                        stateBuilder[26] = stateBuilder[24];
                                        stateBuilder[25] = stateBuilder[21];
                                        stateBuilder[24] = t2;
                                        stateBuilder[21] = g2;
                                        break;
                                }

                                // Block 3 spans indices 27 to 35, with the same permutations
                                // shifted by 27. Index 31 stays fixed.
                                switch (turns3) {
                                    case 0: break;
                                    case 1: // quarter turn
                                        char t1 = stateBuilder[27];
                                        char g = stateBuilder[28];
                                        stateBuilder[27] = stateBuilder[33];
                                        stateBuilder[28] = stateBuilder[30];
                                        stateBuilder[33] = stateBuilder[35];
                                        stateBuilder[30] = stateBuilder[34];
                                        stateBuilder[35] = stateBuilder[29];
                                        stateBuilder[34] = stateBuilder[32];
                                        stateBuilder[29] = t1;
                                        stateBuilder[32] = g;
                                        break;
                                    case 2: // half turn
                                        char t = stateBuilder[27];
                                        char g1 = stateBuilder[28];
                                        stateBuilder[27] = stateBuilder[35];
                                        stateBuilder[28] = stateBuilder[34];
                                        stateBuilder[35] = t;
                                        stateBuilder[34] = g1;
                                        t = stateBuilder[29];
                                        g1 = stateBuilder[32];
                                        stateBuilder[29] = stateBuilder[33];
                                        stateBuilder[32] = stateBuilder[30];
                                        stateBuilder[33] = t;
                                        stateBuilder[30] = g1;
                                        break;
                                    case 3: // quarter turn back
                                        char t2 = stateBuilder[27];
                                        char g2 = stateBuilder[28];
                                        stateBuilder[27] = stateBuilder[29];
                                        stateBuilder[28] = stateBuilder[32];
                                        stateBuilder[29] = stateBuilder[35];
                                        stateBuilder[32] = stateBuilder[34];
                                        stateBuilder[35] = stateBuilder[33];
                                        stateBuilder[34] = stateBuilder[30];
                                        stateBuilder[33] = t2;
                                        stateBuilder[30] = g2;
                                        break;
                                }

                                // Block 4 spans indices 36 to 44, with the same permutations
                                // shifted by 36. Index 40 stays fixed.
                                switch (turns4) {
                                    case 0: break;
                                    case 1: // quarter turn
                                        char t1 = stateBuilder[36];
                                        char g = stateBuilder[37];
                                        stateBuilder[36] = stateBuilder[42];
                                        stateBuilder[37] = stateBuilder[39];
                                        stateBuilder[42] = stateBuilder[44];
                                        stateBuilder[39] = stateBuilder[43];
                                        stateBuilder[44] = stateBuilder[38];
                                        stateBuilder[43] = stateBuilder[41];
                                        stateBuilder[38] = t1;
                                        stateBuilder[41] = g;
                                        break;
                                    case 2: // half turn
                                        char t = stateBuilder[36];
                                        char g1 = stateBuilder[37];
                                        stateBuilder[36] = stateBuilder[44];
                                        stateBuilder[37] = stateBuilder[43];
                                        stateBuilder[44] = t;
                                        stateBuilder[43] = g1;
                                        t = stateBuilder[38];
                                        g1 = stateBuilder[41];
                                        stateBuilder[38] = stateBuilder[42];
                                        stateBuilder[41] = stateBuilder[39];
                                        stateBuilder[42] = t;
                                        stateBuilder[39] = g1;
                                        break;
                                    case 3: // quarter turn back
                                        char t2 = stateBuilder[36];
                                        char g2 = stateBuilder[37];
                                        stateBuilder[36] = stateBuilder[38];
                                        stateBuilder[37] = stateBuilder[41];
                                        stateBuilder[38] = stateBuilder[44];
                                        stateBuilder[41] = stateBuilder[43];
                                        stateBuilder[44] = stateBuilder[42];
                                        stateBuilder[43] = stateBuilder[39];
                                        stateBuilder[42] = t2;
                                        stateBuilder[39] = g2;
                                        break;
                                }

                                // Block 5 spans indices 45 to 53, with the same permutations
                                // shifted by 45. turns5 belongs to the outermost loop, so this
                                // block's turn changes only once every 1024 attempts.
                                switch (turns5) {
                                    case 0: break;
                                    case 1: // quarter turn
                                        char t1 = stateBuilder[45];
                                        char g = stateBuilder[46];
                                        stateBuilder[45] = stateBuilder[51];
                                        stateBuilder[46] = stateBuilder[48];
                                        stateBuilder[51] = stateBuilder[53];
                                        stateBuilder[48] = stateBuilder[52];
                                        stateBuilder[53] = stateBuilder[47];
                                        stateBuilder[52] = stateBuilder[50];
                                        stateBuilder[47] = t1;
                                        stateBuilder[50] = g;
                                        break;
                                    case 2: // half turn
                                        char t = stateBuilder[45];
                                        char g1 = stateBuilder[46];
                                        stateBuilder[45] = stateBuilder[53];
                                        stateBuilder[46] = stateBuilder[52];
                                        stateBuilder[53] = t;
                                        stateBuilder[52] = g1;
                                        t = stateBuilder[47];
                                        g1 = stateBuilder[50];
                                        stateBuilder[47] = stateBuilder[51];
                                        stateBuilder[50] = stateBuilder[48];
                                        stateBuilder[51] = t;
                                        stateBuilder[48] = g1;
                                        break;
                                    case 3: // quarter turn back
                                        char t2 = stateBuilder[45];
                                        char g2 = stateBuilder[46];
                                        stateBuilder[45] = stateBuilder[47];
                                        stateBuilder[46] = stateBuilder[50];
                                        stateBuilder[47] = stateBuilder[53];
                                        stateBuilder[50] = stateBuilder[52];
                                        stateBuilder[53] = stateBuilder[51];
                                        stateBuilder[52] = stateBuilder[48];
                                        stateBuilder[51] = t2;
                                        stateBuilder[48] = g2;
                                        break;
                                }

                                // The String copies the array, and toCharArray copies it again for
                                // the solver. Whatever the solver does to its cubeState therefore
                                // cannot alter the string that gets returned.
                                String reoriented = new String(stateBuilder);

                                // A new solver is created for each attempt, so nothing from a
                                // rejected candidate leaks into the next one. Only the solved flag
                                // is read after solve().
                                CubeSolver solver = new CubeSolver();
                                solver.cubeState = reoriented.toCharArray();
                                solver.solve();
                                if (solver.solved) {

                                    // Returns the accepted, reoriented state string, not the
                                    // solver's moves.
                                    return reoriented;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after all 4096 combinations are rejected, so callers get null rather than
        // an exception.
        return null;
    }

    /**
     * Streams the named asset into outputPath + "/" + assetName through a 1 KB buffer. An
     * assetName containing subfolders produces the same subfolders under outputPath, and those
     * folders must already exist. FileOutputStream truncates any existing file of that name.
     */
    public static void copyAsset(Context context, String assetName, String outputPath) throws IOException {
        String outFileName = outputPath + "/" + assetName;

        AssetManager assetManager = context.getAssets();

        // try-with-resources closes both streams even when a read or write throws. IOException,
        // for example from a missing asset, still propagates to the caller.
        try (InputStream input = assetManager.open(assetName);
             OutputStream output = new FileOutputStream(outFileName)) {
            byte[] buffer = new byte[1024];
            int read;
            // read returns -1 at the end of the stream, which ends the loop. Only the count
            // actually read is written, so the last, partly filled chunk adds no stale bytes.
            while ((read = input.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }
            output.flush();
        }

    }

    /**
     * Blocks the calling thread. An interrupt is caught and printed, so the method returns early
     * without restoring the thread's interrupt flag. A negative argument makes Thread.sleep throw
     * IllegalArgumentException, which is not caught here.
     */
    public static void pause(int milliseconds) {
        try {
            Thread.sleep(milliseconds);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the indices used by patternIndices to string resources and resolves them through the
     * context, so the label follows the device locale.
     */
    public static String getPatternName(int index, Context context) {
        int stringResId;
        switch (index) {
            case 0: stringResId = R.string.checkerboard; break;
            case 1: stringResId = R.string.checkerboard2; break;
            case 2: stringResId = R.string.facing_checkerboards; break;
            case 3: stringResId = R.string.wire; break;
            case 4: stringResId = R.string.spiral; break;
            case 5: stringResId = R.string.stripes; break;
            case 6: stringResId = R.string.cross; break;
            case 7: stringResId = R.string.cross2; break;
            case 8: stringResId = R.string.cube_in_cube; break;
            case 9: stringResId = R.string.cube_in_cube_in_cube; break;
            case 10: stringResId = R.string.anaconda; break;
            case 11: stringResId = R.string.python; break;
            case 12: stringResId = R.string.four_spots; break;
            case 13: stringResId = R.string.six_spots; break;
            case 14: stringResId = R.string.twister; break;
            case 15: stringResId = R.string.tetris; break;
            case 16: stringResId = R.string.black_mamba; break;
            case 17: stringResId = R.string.green_mamba; break;
            case 18: stringResId = R.string.six_ts; break;
            case 19: stringResId = R.string.twisted_peaks; break;
            case 20: stringResId = R.string.exchanged_peaks; break;
            case 21: stringResId = R.string.chicken_feet; break;
            case 22: stringResId = R.string.duck_feet; break;
            case 23: stringResId = R.string.pillars; break;
            case 24: stringResId = R.string.the_superflip; break;
            // Any index outside 0 to 24 returns a fixed literal instead of a resource, so that
            // case is not localized.
            default: return "Ay";
        }
        return context.getString(stringResId);
    }

    /**
     * Reverses the first length moves of a space-separated move list and inverts each one with
     * togglePrime. For example, reverseMoves(3, "R U' F2") gives "F2 U R' ", with a trailing space
     * because a space follows every move. A length smaller than the move count ignores the later
     * moves.
     */
    public static String reverseMoves(final int length, String wholeSolution) {
        try {
            StringBuilder solution = new StringBuilder();
            // The split uses single spaces, so a double space yields an empty token.
            // togglePrime("") then fails at charAt(1), and the method returns "".
            String[] moves = wholeSolution.split(" ");
            // Walks from index length-1 down to 0. A length larger than the number of tokens
            // throws ArrayIndexOutOfBoundsException, which the catch below turns into "".
            for (int i = length - 1; i > -1; i--) {
                solution.append(togglePrime(moves[i].trim()));
                solution.append(" ");
            }
            return String.valueOf(solution);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Inverts one move token by its second character. A single letter gains an apostrophe ("R"
     * gives "R'"). A token whose second character is an apostrophe is cut back to its first
     * character ("U'" gives "U"). Anything else, such as "F2", is returned unchanged. An empty
     * string throws at charAt(1).
     */
    public static String togglePrime(String move) {
        if (move.length() == 1) {
            return move.concat("'");
        } else if (move.charAt(1) == '\'') {
            return String.valueOf(move.charAt(0));
        } else {
            return move;
        }
    }

    /**
     * Loads both typefaces from assets on every call, even though only one is applied. textSize is
     * interpreted in scale-independent pixels.
     */
    public static void styleText(Context context, TextView textView, int textSize, boolean isBold) {

        Typeface boldSansation =
                Typeface.createFromAsset(
                        context.getAssets(),
                        "fonts/Sansation-Bold.ttf");
        Typeface normalSansation =
                Typeface.createFromAsset(
                        context.getAssets(),
                        "fonts/Sansation-Regular.ttf");

        textView.setTextSize(COMPLEX_UNIT_SP, textSize);
        textView.setTypeface(isBold ? boldSansation : normalSansation);
    }

    /**
     * Builds the alert from the invalid_man_input_alert layout and styles its title, message and
     * button with the given typeface in bold. It inflates with a null parent because the dialog
     * supplies its own window.
     */
    public static void showPatternExistsDialog(final AppCompatActivity activity, Typeface typeface, String patternName) {
        final View layout = activity.getLayoutInflater().inflate
                (R.layout.invalid_man_input_alert, null);
        final AlertDialog alertDialog;

        AlertDialog.Builder builder =
                new AlertDialog.Builder(activity);
        builder.setView(layout);

        alertDialog = builder.create();
        // getWindow() is read after create(), when the window exists. The transparent background
        // lets the inflated layout's own background define the dialog's look.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView title = layout.findViewById(R.id.Tit);

        title.setTextSize(COMPLEX_UNIT_SP, 20);
        title.setTypeface(typeface, BOLD);
        title.setText(activity.getString(R.string.pattern_exists));

        TextView message = layout.findViewById(R.id.Message);

        message.setTextSize(COMPLEX_UNIT_SP, 14);
        message.setTypeface(typeface, BOLD);
        // The message is the localized prefix followed by the pattern name in single quotes and a
        // period.
        message.setText(activity.getString(R.string.already_saved) + " '" + patternName + "'.");

        TextView button = layout.findViewById(R.id.Butt2);
        button.setTextSize(COMPLEX_UNIT_SP, 14);
        button.setTypeface(typeface, BOLD);
        button.setOnClickListener(new DismissDialogListener(activity, alertDialog));
        // Skipping show() while the activity is finishing avoids attaching a window to an activity
        // that is going away.
        if (!activity.isFinishing())
            alertDialog.show();
    }

    /**
     * Does nothing when the vibrator service is unavailable. From API 26 it passes the effect
     * built by ShortVibrationFactory.createShortBuzz(). Older versions use the long-duration
     * overload with 50 ms.
     */
    public static void vibrate(Context context) {
        Vibrator vibrator;

        if ((vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)) != null) {
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(ShortVibrationFactory.createShortBuzz());
            } else {
                vibrator.vibrate(50);
            }
        }
    }

    /**
     * Raw-typed ArrayAdapter that shows the entries' string form in white bold text. The typeface
     * is loaded once per adapter and shared by every row it produces.
     */
    public final static class FontSpinnerAdapter extends ArrayAdapter {

        public final Typeface typeface;

        public FontSpinnerAdapter(Context context, Object[] entries) {

            super(context, android.R.layout.simple_spinner_item, entries);

            typeface = Typeface.createFromAsset(
                    context.getAssets(),
                    "fonts/Sansation-Bold.ttf");
        }

        @SuppressWarnings("NullableProblems")
        @Override
        public final View getDropDownView(final int position, View userView, ViewGroup parent) {

            // The superclass reuses userView when it is given one. The cast to TextView relies on
            // the default spinner item layout, which is a single TextView that also serves as the
            // drop-down view unless another drop-down resource is set.
            final TextView view = (TextView) super.getDropDownView(position, userView, parent);

            view.setTextSize(14f);
            view.setTypeface(typeface, BOLD);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setTextColor(Color.WHITE);
            view.setLayoutParams(new ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT));

            // Converts dp to px with rounding. At a density of 2.0, 18 × 2 + 0.5 truncates to 36
            // px horizontally and 15 dp becomes 30 px vertically. The right padding of 4 is
            // applied in raw pixels.
            int px = (int) (18 * getContext().getResources().getDisplayMetrics().density + 0.5f);
            int py 	= (int) (15 * getContext().getResources().getDisplayMetrics().density + 0.5f);
            view.setPadding(px, py, 4, py);

            return view;
        }

        @SuppressWarnings("NullableProblems")
        @Override
        public final View getView(int position, View userView, ViewGroup parent) {

            // The collapsed view gets 15 sp text, while drop-down rows get 14 sp. Neither padding
            // nor gravity is changed here.
            final TextView view = (TextView) super.getView(position, userView, parent);

            view.setTextSize(15f);
            view.setTypeface(typeface, BOLD);
            view.setTextColor(Color.WHITE);

            return view;
        }
    }

    /**
     * Exposes whether an animation it listens to is between start and end, through the public
     * running field. A cancelled Animator also reports onAnimationEnd afterwards, so the flag is
     * cleared after a cancel as well.
     */
    public final static class AnimationFlagListener implements AnimatorListener {

        public boolean running = false;
        @Override
        public final void onAnimationStart(Animator animation) {
            running = true;
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            running = false;
        }

        @Override
        public final void onAnimationCancel(Animator animation) {
        }

        @Override
        public final void onAnimationRepeat(Animator animation) {
        }

    }

    /**
     * Touch handler that fades forwardArrow on press and, on a release that stayed inside the
     * pressed view, clears playing and calls playNextMove on the SolveUI. The context must be a
     * SolveUI, otherwise every cast throws ClassCastException.
     */
    public final static class ResetButtonListener implements OnTouchListener {

        public final Context context;
        /**
         * Static, so all instances of this class share one drag state and one set of bounds.
         */
        public static boolean dragged = false;
        public static Rect rect;

        public ResetButtonListener(Context context) {
            this.context = context;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public final boolean onTouch(View view, MotionEvent event) {

            // getAction() is not masked, so only plain single-pointer down, up and move actions
            // match a case. Other actions fall through and are still consumed.
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:

                    ((SolveUI) context).forwardArrow.startAnimation(
                            AnimationUtils.loadAnimation(
                                    ((SolveUI) context).getApplicationContext(), R.anim.alpha_down_arrow));
                    // Records the pressed view's bounds in its parent's coordinates. ACTION_MOVE
                    // tests against these bounds, so this assignment must happen first.
                    rect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    break;

                case MotionEvent.ACTION_UP:

                    // A release counts only when the finger never left the bounds. Otherwise the
                    // release just resets dragged, ready for the next press.
                    if (!dragged) {
                        ((SolveUI) context).forwardArrow.startAnimation(
                                AnimationUtils.loadAnimation(
                                        ((SolveUI) context).getApplicationContext(), R.anim.alpha_up_arrow));
                        ((SolveUI) context).playing = false;
                        ((SolveUI) context).playNextMove();
                    } else {
                        dragged = false;
                    }
                    break;

                case MotionEvent.ACTION_MOVE:

                    // Event coordinates are relative to the view, so adding getLeft() and getTop()
                    // puts them in the same parent coordinates as rect. The first move outside the
                    // bounds fades the arrow back and marks the gesture as dragged, and later
                    // moves skip this test.
                    if (!dragged &&
                            !rect.contains(view.getLeft() + (int) (event.getX()), view.getTop() + (int) (event.getY()))) {

                        ((SolveUI) context).forwardArrow.startAnimation(
                                AnimationUtils.loadAnimation(
                                        ((SolveUI) context).getApplicationContext(), R.anim.alpha_up_arrow));
                        dragged = true;
                    }
                    break;
            }

            // Returning true consumes every event, so the view's own click handling never runs.
            // All actions go through this listener.
            return true;
        }
    }

    /**
     * Steps playback back by one move on a release that stayed inside the button. The drag and
     * bounds rules are the same as in ResetButtonListener, but these static fields are separate
     * from that class's. The context must be a SolveUI.
     */
    public final static class NextButtonListener implements OnTouchListener {

        public final Context context;
        public static boolean dragged = false;
        public static Rect rect;

        public NextButtonListener(Context context) {
            this.context = context;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public final boolean onTouch(View view, MotionEvent event) {

            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:

                    ((SolveUI) context).backArrow.startAnimation(
                            AnimationUtils.loadAnimation(
                                    ((SolveUI) context).getApplicationContext(), R.anim.alpha_down_arrow));
                    rect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    break;

                case MotionEvent.ACTION_UP:

                    if (!dragged) {
                        SolveUI solveUI = ((SolveUI) context);
                        solveUI.backArrow.startAnimation(
                                AnimationUtils.loadAnimation(
                                        solveUI.getApplicationContext(), R.anim.alpha_up_arrow));
                        solveUI.playing = false;
                        // No step is taken while the flag in slideListener is set, so a tap during
                        // the move strip's slide does nothing beyond fading the arrow.
                        if (!solveUI.slideListener.running) {

                            // A disabled forwardArrow is re-enabled at full alpha (0xff), the
                            // status text is set to paused, and pausePlayback is called before
                            // stepping back.
                            if (!solveUI.forwardArrow.isEnabled()) {
                                solveUI.forwardArrow.setEnabled(true);
                                solveUI.forwardArrow.setImageAlpha(0xff);
                                solveUI.statusText.setText(solveUI.getResources().getString(R.string.paused));
                                solveUI.pausePlayback();
                            }

                            // When step is 1, this tap moves to step 0, so the back arrow is
                            // disabled and dimmed to alpha 55 to block any further steps back.
                            if (solveUI.step == 1) {
                                solveUI.backArrow.setEnabled(false);
                                solveUI.backArrow.setImageAlpha(55);
                            }

                            // Read before step is decremented, so moves[step - 1] is the same
                            // element that showMove receives below, after the decrement.
                            solveUI.currentMove = solveUI.moves[solveUI.step - 1];

                            // Queues in the WebView's script the inverse of the label at the
                            // current step index, converted by toTwistMove. This undoes that move
                            // on the displayed cube.
                            solveUI.cubeView.evaluateJavascript(
                                    "cube.twistQueue.add('"
                                            + solveUI.toTwistMove(togglePrime(((TextView) solveUI.moveLabels.get(solveUI.step)).getText().toString())) + "');", null);

                            // Slides the move strip right by one slot width over 200 ms. The
                            // slideListener flag is assumed to track this animation, which is what
                            // the guard above reads.
                            solveUI.moveStrip.animate().xBy(solveUI.moveSlot.getWidth()).setDuration(200).start();

                            // The pre-decrement happens inside this expression, so the percent,
                            // progress bar and showMove calls below all see the new step. For
                            // example, step 4 of 10 becomes "3/10".
                            solveUI.stepText.setText(--solveUI.step + "/" + solveUI.totalSteps);
                            // Integer division truncates, so step 3 of 8 gives 300 / 8 = 37, shown
                            // as "37%". totalSteps must be nonzero.
                            solveUI.percentText.setText(solveUI.step * 100 / solveUI.totalSteps + "%");
                            solveUI.progressBar.setProgress(solveUI.step);
                            // Shows the inverse of the move at the new step index.
                            solveUI.showMove(togglePrime(solveUI.moves[solveUI.step]));
                        }
                    } else {
                        dragged = false;
                    }
                    break;

                case MotionEvent.ACTION_MOVE:

                    if (!dragged &&
                            !rect.contains(view.getLeft() + (int) (event.getX()), view.getTop() + (int) (event.getY()))) {

                        SolveUI solveUI = ((SolveUI) context);
                        solveUI.backArrow.startAnimation(
                                AnimationUtils.loadAnimation(
                                        solveUI.getApplicationContext(), R.anim.alpha_up_arrow));
                        dragged = true;
                    }
                    break;
            }

            return true;
        }
    }

    /**
     * Generic press feedback that fades the view itself and runs releaseAction on a release that
     * stayed inside the view. There is no constructor, so context and releaseAction must be
     * assigned before the first touch. Unlike the arrow listeners, its state is per instance.
     */
    public final static class TouchFeedbackListener implements OnTouchListener {

        public Context context;
        /**
         * Set once the finger leaves the bounds. That release then skips releaseAction and resets
         * the field to false.
         */
        public boolean pressed = false;
        /**
         * Assigned on ACTION_DOWN in parent coordinates and read by ACTION_MOVE.
         */
        public Rect bounds;
        public Runnable releaseAction;

        @Override
        public final boolean onTouch(View view, MotionEvent event) {

            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:

                    view.startAnimation(
                            AnimationUtils.loadAnimation(
                                    context.getApplicationContext(), R.anim.alpha_down));
                    bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    break;

                case MotionEvent.ACTION_UP:

                    if(!pressed) {
                        view.startAnimation(
                                AnimationUtils.loadAnimation(
                                        context.getApplicationContext(), R.anim.alpha_up));
                        // Runs on the UI thread inside the touch dispatch, after the fade-up
                        // animation has started.
                        releaseAction.run();
                    } else {
                        pressed = false;
                    }
                    break;

                case MotionEvent.ACTION_MOVE:

                    // Converts the event coordinates to parent coordinates, as the arrow listeners
                    // do, before testing them against bounds.
                    if (!pressed &&
                            !bounds.contains(view.getLeft() + (int) (event.getX()), view.getTop() + (int) (event.getY()))) {

                        view.startAnimation(
                                AnimationUtils.loadAnimation(
                                        context.getApplicationContext(), R.anim.alpha_up));
                        pressed = true;
                    }
                    break;
            }

            return true;
        }
    }
}
