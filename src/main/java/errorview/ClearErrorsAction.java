/*
 * No-argument callback that publishes a new error-view state derived from the overlay's current
 * one, passing false, zero counts and null texts to ErrorViewState.copy.
 */
package errorview;

import fe.v_2;

public final class ClearErrorsAction extends se.m_2 implements re.a_2 {
    public final ErrorOverlay overlay;

    public ClearErrorsAction(ErrorOverlay errorOverlay) {
        super(0);
        this.overlay = errorOverlay;
    }

    @Override
    public final Object invoke() {
        ErrorModel errorModel = this.overlay.model;
        errorModel.setState(ErrorViewState.copy(errorModel.state, false, 0, 0, (String) null, (String) null, 30));
        return v_2.a;
    }
}
