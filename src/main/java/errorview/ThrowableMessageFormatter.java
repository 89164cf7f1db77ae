package errorview;

import kotlin.jvm.internal.Intrinsics;

import diagnostics.ThrowableText;

/**
 * Stateless and shared through INSTANCE. Unlike ThrowableLineFormatter, it adds no reason for
 * parsing errors.
 */
public final class ThrowableMessageFormatter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ThrowableMessageFormatter INSTANCE = new ThrowableMessageFormatter(1);

    public ThrowableMessageFormatter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        return Intrinsics.stringPlus(ThrowableText.describe(th), " - ");
    }
}
