/*
 * Formats one throwable for the warning list by joining its ThrowableText description with " - ",
 * with no parsing-specific reason.
 */
package errorview;

import diagnostics.ThrowableText;

public final class ThrowableMessageFormatter extends se.m_2 implements re.l_2 {
    public static final ThrowableMessageFormatter INSTANCE = new ThrowableMessageFormatter(1);

    public ThrowableMessageFormatter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        se.l_2.f(th, "it");
        return se.l_2.k(ThrowableText.describe(th), " - ");
    }
}
