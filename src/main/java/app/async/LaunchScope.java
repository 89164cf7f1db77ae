/*
 * Holds only the owner object that RunnableSuspendTask uses to look up an executor.
 */
package app.async;

/**
 * The scope of one launched task; owner is the launcher that made it.
 */
public final class LaunchScope {
    public final Object owner;

    public LaunchScope(Object owner) {
        this.owner = owner;
    }
}
