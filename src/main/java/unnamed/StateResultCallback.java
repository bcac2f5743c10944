/*
 * Activity result callback that reads the current Function1 from a Compose State each time a
 * result arrives and passes the result to it, so the latest lambda handles each result.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class StateResultCallback implements ActivityResultCallback {
    public final State onResultState;

    public StateResultCallback(State state) {
        this.onResultState = state;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        ((Function1) this.onResultState.getValue()).invoke(result);
    }
}
