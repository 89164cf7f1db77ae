/*
 * A mutable holder: kind is fixed when built, while first and second start null and are set later.
 */
package util;

/** Two values built up one at a time; kind tells what the pair is for. */
public final class ValuePair {
    public final int kind;
    public Object first;
    public Object second;

    public ValuePair(int kind) {
        this.kind = kind;
    }
}
