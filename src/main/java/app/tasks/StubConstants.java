/*
 * Declares a final subclass of g2.e_2.a_2 whose only member is the constant 0.
 */
package app.tasks;

public final class StubConstants extends g2.e_2.a_2 {
    public static final int DEFAULT_VALUE = 0;
}
