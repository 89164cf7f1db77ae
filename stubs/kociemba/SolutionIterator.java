// Stand-in for the two-phase search that no registry serves under this name: it hands the cube on to
// the served two-phase solver (cs.min2phase.Search of org.worldcubeassociation.tnoodle:scrambler-min2phase).
package kociemba;

import cs.min2phase.Search;

public final class SolutionIterator {
    /**
     * For each sticker of the app's cube string (faces F, R, B, L, U, D of 9 stickers), its place in
     * the solver's string (faces U, R, F, D, L, B). The app keeps U and D turned a quarter each way.
     */
    static final int[] FACELET = {
            18, 19, 20, 21, 22, 23, 24, 25, 26,
            9, 10, 11, 12, 13, 14, 15, 16, 17,
            45, 46, 47, 48, 49, 50, 51, 52, 53,
            36, 37, 38, 39, 40, 41, 42, 43, 44,
            2, 5, 8, 1, 4, 7, 0, 3, 6,
            33, 30, 27, 34, 31, 28, 35, 32, 29};

    private final Tries search = new Tries();
    private long probe;

    /**
     * The first solution of at most maxDepth moves for the app's cube string, or "Error n" when the
     * cube can't exist (1-6) or none is found (7: none that short, 8: none within probe tries).
     */
    public String solution(int maxDepth, long probe, String cube) {
        this.probe = probe;
        char[] facelets = new char[54];
        for (int i = 0; i < 54; i++) {
            facelets[FACELET[i]] = cube.charAt(i);
        }
        return search.solution(new String(facelets), maxDepth, probe, 0, 0);
    }

    /** A solution shorter than the last one, or "Error 7"/"Error 8" when there is none. */
    public String next() {
        return search.next(probe, 0, 0);
    }

    /** A search running now gives up at its next try: it answers "Error 8" or what it has found. */
    public void stop() {
        search.stop();
    }

    private static final class Tries extends Search {
        void stop() {
            probeMax = 0;
            probeMin = 0;
        }
    }
}
