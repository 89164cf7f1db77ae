/*
 * A no-argument callback type that can be used wherever a Kotlin Function0 is expected. Its invoke
 * returns a plain Object.
 */
package callbacks;

import kotlin.jvm.functions.Function0;

/** A callback with no argument, handed on where a kotlin Function0 is taken. */
public interface ActionCallback extends Function0 {
    Object invoke();
}
