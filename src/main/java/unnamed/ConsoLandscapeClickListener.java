/*
 * Click listener for the landscape consumption screen that runs one of three actions chosen by
 * index. It opens the estimation info dialog, or it tracks the rotate click and switches the
 * activity to portrait, or it stops the highlight timer and resets the chart highlight. Each
 * action sits between Callback.onClick_enter and onClick_exit. Exit runs on both the normal and
 * the exception path, so every enter is paired with an exit.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoEcranLandscape;

public final class ConsoLandscapeClickListener implements View.OnClickListener {
    public final int index;
    public final ConsoEcranLandscape landscape;

    public ConsoLandscapeClickListener(ConsoEcranLandscape landscape, int index) {
        this.index = index;
        this.landscape = landscape;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 and 1 select fixed actions; any other value falls through to the highlight
        // reset.
        switch (this.index) {
            case 0: {
                int zero = ConsoEcranLandscape.ZERO;
                Callback.onClick_enter(view);
                try {
                    this.landscape.showEstimationInfoDialog();
                    Callback.onClick_exit();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_exit();
                    throw e;
                }
            }
            case 1: {
                int zero2 = ConsoEcranLandscape.ZERO;
                Callback.onClick_enter(view);
                try {
                    ConsoEcranLandscape screen = this.landscape;
                    // getClass throws NullPointerException if landscape is null, so no tracking
                    // event is sent in that case.
                    screen.getClass();
                    TrackingUtils.getInstance();
                    TrackingUtils.sendClickEventFromResource(R.array.EvolutionConso_tournerEcran_TC_Click, null);
                    // The click event is sent before this request.
                    screen.mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    Callback.onClick_exit();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_exit();
                    throw e;
                }
            }
            default: {
                int zero3 = ConsoEcranLandscape.ZERO;
                Callback.onClick_enter(view);
                try {
                    // highlightTimer and chart are read from the screen at click time, so they
                    // must be set before this listener fires; a null one throws inside the try and
                    // still reaches onClick_exit.
                    this.landscape.highlightTimer.cancel();
                    this.landscape.chart.highlightValue(-1.0f, -1);
                    Callback.onClick_exit();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_exit();
                    throw e;
                }
            }
        }
    }
}
