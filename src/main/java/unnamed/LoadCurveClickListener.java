/*
 * Click listener that forwards each click, with the stored listener object, to a static handler on
 * a load-curve view class chosen by the variant. Every branch brackets the handler call between
 * Callback.onClick_enter and onClick_exit. Exit runs both on a normal return and on a thrown
 * error, which is then rethrown unchanged.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.ILoadCurveContract$ViewEvent$ILoadCurveFooterListener;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveFooterView;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveLandscapeView;

public final class LoadCurveClickListener implements View.OnClickListener {
    public final int variant;
    public final Object listener;

    /**
     * The listener is stored untyped. Variants 0 and 1 need an
     * ILoadCurveContract$ViewEvent$ILoadCurveFooterListener and any other value needs a
     * LoadCurveLandscapeView.ILoadCurveLandscapeListener, otherwise the cast fails when clicked.
     */
    public LoadCurveClickListener(Object listener, int variant) {
        this.variant = variant;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        Object listener = this.listener;
        switch (this.variant) {
            case 0:
                // Variant 0 routes to onFirstActionClick and variant 1 to onSecondActionClick,
                // both on LoadCurveFooterView.
                ILoadCurveContract$ViewEvent$ILoadCurveFooterListener footerListener = (ILoadCurveContract$ViewEvent$ILoadCurveFooterListener) listener;
                int footerValue = LoadCurveFooterView.DEFAULT_VALUE;
                // onClick_enter sits outside the try, so exit is paired only with an enter call
                // that returned normally.
                Callback.onClick_enter(view);
                try {
                    LoadCurveFooterView.onFirstActionClick(footerListener);
                    Callback.onClick_exit();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_exit();
                    // Exit runs before rethrowing so that each enter is matched by one exit even
                    // when the handler fails.
                    throw e;
                }
            case 1:
                ILoadCurveContract$ViewEvent$ILoadCurveFooterListener otherFooterListener = (ILoadCurveContract$ViewEvent$ILoadCurveFooterListener) listener;
                int otherFooterValue = LoadCurveFooterView.DEFAULT_VALUE;
                Callback.onClick_enter(view);
                try {
                    LoadCurveFooterView.onSecondActionClick(otherFooterListener);
                    Callback.onClick_exit();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_exit();
                    throw e;
                }
            default:
                // Any variant other than 0 or 1 lands here.
                LoadCurveLandscapeView.ILoadCurveLandscapeListener landscapeListener = (LoadCurveLandscapeView.ILoadCurveLandscapeListener) listener;
                int landscapeValue = LoadCurveLandscapeView.DEFAULT_LANDSCAPE_VALUE;
                Callback.onClick_enter(view);
                try {
                    LoadCurveLandscapeView.onLandscapeActionClick(landscapeListener);
                    Callback.onClick_exit();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_exit();
                    throw e;
                }
        }
    }
}
