/*
 * Click listener that asks the ConsoEquilibre screen to fetch its web view URL and open the web
 * view, wrapped in Dynatrace click callbacks.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.zalvonex.edfetmoi.presentation.feature.conso.equilibre.ConsoEquilibre;

public final class ConsoEquilibreClickListener implements View.OnClickListener {
    public final ConsoEquilibre screen;

    public ConsoEquilibreClickListener(ConsoEquilibre consoEquilibre) {
        this.screen = consoEquilibre;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConsoEquilibre consoEquilibre = this.screen;
        int defaultValue = ConsoEquilibre.defaultValue;
        // onClick_exit sits in finally, so every onClick_enter is paired with an exit even when
        // opening the web view throws.
        Callback.onClick_enter(view);
        try {
            consoEquilibre.getWebViewUrlAndOpenWebView();
        } finally {
            Callback.onClick_exit();
        }
    }
}
