/*
 * Declares an empty final class implementing k2.f_2, with no members.
 */
package app.tasks;

public final class TransactionStub implements k2.f_2 {
}
