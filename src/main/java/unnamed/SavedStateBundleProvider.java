/*
 * Saved-state provider that builds the Bundle for a SavedStateHandle when the registry saves
 * state.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateBundleProvider implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final SavedStateHandle handle;

    public SavedStateBundleProvider(SavedStateHandle handle, int kind) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public final Bundle saveState() {
        // Both branches call SavedStateHandle.a with the same handle, so kind does not change the
        // result.
        switch (this.kind) {
            case 0: return SavedStateHandle.a(this.handle);
            default: return SavedStateHandle.a(this.handle);
        }
    }
}
