/*
 * Kotlin suspend lambda that plays a solution's moves on the cube's web view client. create builds
 * a fresh copy around a new continuation, and invoke creates one and runs invokeSuspend on it at
 * once. invokeSuspend rethrows a failed prior result before acting. It never suspends, so it
 * finishes in a single step with Unit.
 */
package app.listeners;

import cytanex.cubex.ui.VCube;
import cytanex.cubex.utils.CubeWebViewClient;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "cytanex.cubex.ui.VCube$onVcubeSolutionItemClick$1", f = "VCube.kt", l = {}, m = "invokeSuspend")
public final class VCubeSolutionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String[] solution;
    public final VCube cube;

    public VCubeSolutionCoroutine(String[] moves, VCube cube, Continuation<? super VCubeSolutionCoroutine> completion) {
        // Arity 2 matches Function2, whose arguments are the coroutine scope and the continuation.
        super(2, (Continuation) completion);
        this.solution = moves;
        this.cube = cube;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The passed value is ignored; only the captured moves and cube carry over to the copy.
        return (Continuation<Unit>) (Continuation) new VCubeSolutionCoroutine(solution, cube, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VCubeSolutionCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String[] moves = solution;
        // Null moves or a missing web view client make this a no-op; otherwise playMoves gets
        // false and then true as its two flags.
        if (moves != null) {
            CubeWebViewClient cubeWebViewClient = cube.webViewClient;
            if (cubeWebViewClient != null) {
                cubeWebViewClient.playMoves(moves, false, true);
            }
        }
        return Unit.INSTANCE;
    }
}
