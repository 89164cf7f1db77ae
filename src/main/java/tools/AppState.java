/*
 * Shared flag recording whether a treat was bought during this run.
 */
package tools;

/** Set once a treat has been bought in this run of the app. */
public final class AppState {
    public static boolean purchaseMade;
}
