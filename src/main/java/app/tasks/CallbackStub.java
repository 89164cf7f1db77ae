/*
 * Declares an empty final subclass of g2.i_2.c_2 with no members of its own.
 */
package app.tasks;

public final class CallbackStub extends g2.i_2.c_2 {
}
