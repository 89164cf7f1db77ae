/*
 * Runs as a continuation on a Google Play Services task: once the preceding task finishes, its
 * result is ignored and a new Remote Config fetch chain is started. The four constructor values
 * are held only to be handed unchanged to a FetchCompleteListener attached to the end of that
 * chain.
 */
package config.fetch;

import com.applovin.exoplayer2.c0_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.g_2;
import kotlinx.coroutines.h_2;

import l9.f_2;

import x.e0_2;

public final class FetchContinuation<TResult, TContinuationResult> implements Continuation {
    /**
     * Passed through to the completion listener; this class never reads or completes it itself.
     */
    public final g_2<Boolean> completion;
    public final long fetchTimeMillis;
    public final FetchHost host;
    public final boolean forced;

    public FetchContinuation(
        FetchHost host,
        long fetchTimeMillis,
        boolean forced,
        h_2 completion
    ) {
        this.host = host;
        this.fetchTimeMillis = fetchTimeMillis;
        this.forced = forced;
        this.completion = completion;
    }

    @Override
    public final Object then(Task task) {
        // The host's Remote Config instance supplies both the fetch handler and the executor used
        // for the final step.
        k9.c_2 remoteConfig = this.host.firebaseRemoteConfig;

        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = remoteConfig.e;
        com.google.firebase.remoteconfig.internal.b_2 fetchMetadata = fetchHandler.g;
        // Fetch with the stored minimum fetch interval, then activate the fetched values
        long minimumFetchInterval = fetchMetadata.a.getLong("minimum_fetch_interval_in_seconds",
                com.google.firebase.remoteconfig.internal.a_2.i);
        // The stored interval is read with a_2.i passed as the fallback value, and the fetch step
        // runs on the executor fetchHandler.c.
        Task fetchTask = fetchHandler.e.b()
                .continueWithTask(fetchHandler.c, new f_2(fetchHandler, minimumFetchInterval))
                .onSuccessTask(new c0_2(3));

        // The chained task is returned, so anything waiting on this continuation waits for the
        // fetch and the e0_2 step, which runs on remoteConfig.b. The listener is added to the end
        // and fires whether the chain succeeds or fails.
        return fetchTask.onSuccessTask(remoteConfig.b, new e0_2(remoteConfig))
                .addOnCompleteListener(new FetchCompleteListener(this.host, this.fetchTimeMillis, this.forced, this.completion));
    }
}
