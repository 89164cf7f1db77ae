/*
 * Declares an empty final class implementing k2.b_2, with no members.
 */
package app.tasks;

public final class QueryStub implements k2.b_2 {
}
