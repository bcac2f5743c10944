/*
 * Click listener that performs no action of its own but still reports the click through the
 * Callback enter and exit hooks.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            Callback.onClick_exit();
            return;
        } catch (Throwable e) {
            Callback.onClick_exit();
            throw e;
        }
    }
}
