/*
 * Listens for background-state changes of one FirebaseApp. The callback ignores the flag and only
 * requires the stored app to be non-null, throwing NullPointerException otherwise.
 */
package unnamed;

import com.google.firebase.FirebaseApp;

import java.util.Objects;

public final class AppBackgroundListener implements FirebaseApp.BackgroundStateChangeListener {
    public final FirebaseApp app;

    public AppBackgroundListener(FirebaseApp app) {
        this.app = app;
    }

    @Override
    public final void a(boolean backgrounded) {
        FirebaseApp app = this.app;
        Objects.requireNonNull(app);
    }
}
