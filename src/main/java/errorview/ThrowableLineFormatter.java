/*
 * Formats one throwable as a line for the error list: a ParsingException reads " - ", its reason,
 * ": ", then the ThrowableText description, while any other throwable joins its description with "
 * - ".
 */
package errorview;

import diagnostics.ThrowableText;
import parsing.ParsingException;

public final class ThrowableLineFormatter extends se.m_2 implements re.l_2 {
    public static final ThrowableLineFormatter INSTANCE = new ThrowableLineFormatter(1);

    public ThrowableLineFormatter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        se.l_2.f(th, "it");
        if (!(th instanceof ParsingException)) {
            return se.l_2.k(ThrowableText.describe(th), " - ");
        }
        return " - " + ((ParsingException) th).reason + ": " + ThrowableText.describe(th);
    }
}
