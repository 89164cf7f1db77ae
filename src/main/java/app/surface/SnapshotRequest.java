/*
 * Turns a snapshot call into a completer-based request: b wraps the two ints and the completer in
 * a PendingSnapshot and hands it to the processor's e method with two tasks.
 */
package app.surface;

import app.camera.SolutionStepUpdater;

public final class SnapshotRequest implements r0.b_2.c_2 {
    public final DefaultSurfaceProcessor processor;
    public final int firstArgument;
    public final int secondArgument;

    public SnapshotRequest(DefaultSurfaceProcessor defaultSurfaceProcessor, int firstArgument, int secondArgument) {
        this.processor = defaultSurfaceProcessor;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override // r0.b_2.c_2
    public final Object b(r0.b_2.a_2 completer) {
        DefaultSurfaceProcessor defaultSurfaceProcessor = this.processor;
        PendingSnapshot snapshot = new PendingSnapshot(this.firstArgument, this.secondArgument, completer);
        defaultSurfaceProcessor.e(new SolutionStepUpdater(defaultSurfaceProcessor, 3, snapshot), new DispatchRunnable(completer, 0));
        // Returns a fixed label string; the snapshot itself travels with the completer inside
        // PendingSnapshot.
        return "DefaultSurfaceProcessor#snapshot";
    }
}
