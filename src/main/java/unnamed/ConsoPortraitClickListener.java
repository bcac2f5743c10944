/*
 * Click listener for the portrait consumption screen: type 0 opens the info dialog, and any other
 * type cancels that dialog and resets the bar chart highlight.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoEcranPortrait;

public final class ConsoPortraitClickListener implements View.OnClickListener {
    public final int type;
    public final ConsoEcranPortrait screen;

    public ConsoPortraitClickListener(ConsoEcranPortrait consoEcranPortrait, int type) {
        this.type = type;
        this.screen = consoEcranPortrait;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConsoEcranPortrait consoEcranPortrait = this.screen;
        switch (this.type) {
            case 0:
                boolean dismissed = ConsoEcranPortrait.sDismissed;
                // Each branch brackets its action with Dynatrace enter and exit calls; the exit
                // runs in finally, so it also runs after the return inside try.
                Callback.onClick_enter(view);
                try {
                    consoEcranPortrait.showInfoDialog();
                    return;
                } finally {
                    Callback.onClick_exit();
                }
            default:
                boolean dismissedFlag = ConsoEcranPortrait.sDismissed;
                Callback.onClick_enter(view);
                try {
                    // The dialog is cancelled first and highlightValue then gets -1 and -1, so a
                    // null dialog throws before the chart changes.
                    consoEcranPortrait.dialog.cancel();
                    consoEcranPortrait.barChart.highlightValue(-1.0f, -1);
                    return;
                } finally {
                    Callback.onClick_exit();
                }
        }
    }
}
