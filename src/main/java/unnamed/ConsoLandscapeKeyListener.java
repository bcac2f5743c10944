package unnamed;

import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;

import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoEcranLandscape;

public final class ConsoLandscapeKeyListener implements View.OnKeyListener {
    public final ConsoEcranLandscape screen;

    public ConsoLandscapeKeyListener(ConsoEcranLandscape consoEcranLandscape) {
        this.screen = consoEcranLandscape;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        ConsoEcranLandscape consoEcranLandscape = this.screen;
        // Back key switches the activity back to portrait
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the event, so default back handling does not run.
            consoEcranLandscape.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }
        consoEcranLandscape.getClass();
        // Other keys stay unconsumed and continue normal dispatch.
        return false;
    }
}
