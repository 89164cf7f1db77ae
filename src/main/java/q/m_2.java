package q;

import android.app.Activity;
import android.app.Dialog;

/** Kind 8: closes the dialog, unless the activity is finishing. */
public final class m_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public m_2(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        if (!((Activity) target).isFinishing()) {
            ((Dialog) payload).dismiss();
        }
    }
}
