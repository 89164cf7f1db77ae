// Stand-in for the two-phase search's cube string helper that no registry serves under this name:
// the served two-phase solver (cs.min2phase.Tools of scrambler-min2phase) turns the moves.
package kociemba;

import cs.min2phase.Tools;

public final class CubeStringConverter {
    /** The cube that the moves make of a solved cube, as the app's cube string (g,o,b,r,y,w). */
    public static String convert(String moves) {
        String facelets = Tools.fromScramble(moves);
        char[] cube = new char[54];
        for (int i = 0; i < 54; i++) {
            cube[i] = "yogwrb".charAt("URFDLB".indexOf(facelets.charAt(SolutionIterator.FACELET[i])));
        }
        return new String(cube);
    }
}
