/*
 * Converts an algorithm with MiscUtils.cycleFacesForward, appends the result to the builder and
 * returns the builder's whole text.
 */
package cube.solver;

import app.support.MiscUtils;

public final class CycledForward {

    // Algorithm turned with cycleFacesForward, appended to the moves so far.
    public static String append(String algorithm, StringBuilder builder) {
        builder.append(MiscUtils.cycleFacesForward(algorithm));
        return builder.toString();
    }
}
