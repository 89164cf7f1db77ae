package app.surface;

import cytanex.cubex.utils.CubeWebViewClient;

/** Kind 9: counts one played move of the web cube on its progress bar. */
public final class UiUpdateRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public UiUpdateRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9:
                ((CubeWebViewClient) target).progressBar.incrementProgressBy(1);
                break;
        }
    }
}
