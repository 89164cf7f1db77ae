package errorview;

import kotlin.jvm.internal.Intrinsics;

import diagnostics.ThrowableText;
import parsing.ParsingException;

/**
 * Stateless and shared through INSTANCE. Parsing errors get their reason before the description.
 */
public final class ThrowableLineFormatter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ThrowableLineFormatter INSTANCE = new ThrowableLineFormatter(1);

    public ThrowableLineFormatter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        if (!(th instanceof ParsingException)) {
            return Intrinsics.stringPlus(ThrowableText.describe(th), " - ");
        }
        // For example, reason "bad value" gives " - bad value: " followed by the description.
        return " - " + ((ParsingException) th).reason + ": " + ThrowableText.describe(th);
    }
}
