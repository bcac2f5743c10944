/*
 * Cancellation listener whose reaction depends on type: for 1 it writes TextRange.b into a text
 * field's state, and for any value other than 0 and 1 it cancels a coroutine Job.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRange;

import kotlinx.coroutines.Job;

public final class CancelAction implements CancellationSignal.OnCancelListener {
    public final int type;
    public final Object target;

    public CancelAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                MiscUtils.assertNull(target);
                throw null;
            case 1:
                // A null manager is ignored, and each state write below is skipped on its own when
                // the manager's d field is null.
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) target;
                if (textFieldSelectionManager != null) {
                    LegacyTextFieldState legacyTextFieldState = textFieldSelectionManager.d;
                    if (legacyTextFieldState != null) {
                        legacyTextFieldState.f(TextRange.b);
                    }
                    // d is read again here rather than reused, and this second read gets its own
                    // null check before g receives the same TextRange.b that f received.
                    LegacyTextFieldState legacyTextFieldState2 = textFieldSelectionManager.d;
                    if (legacyTextFieldState2 != null) {
                        legacyTextFieldState2.g(TextRange.b);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((Job) target).e(null);
                return;
        }
    }
}
