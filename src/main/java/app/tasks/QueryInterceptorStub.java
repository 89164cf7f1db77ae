/*
 * Declares an empty final class implementing k2.d_2, with no members.
 */
package app.tasks;

public final class QueryInterceptorStub implements k2.d_2 {
}
