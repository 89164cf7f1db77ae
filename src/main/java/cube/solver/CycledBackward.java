/*
 * Converts an algorithm with MiscUtils.cycleFacesBackward, appends the result to the builder and
 * returns the builder's whole text.
 */
package cube.solver;

import app.support.MiscUtils;

public final class CycledBackward {

    // Algorithm turned with cycleFacesBackward, appended to the moves so far.
    public static String append(String algorithm, StringBuilder builder) {
        builder.append(MiscUtils.cycleFacesBackward(algorithm));
        return builder.toString();
    }
}
