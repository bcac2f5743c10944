/*
 * Click listener that passes a layout, a TextView, Resources and an item position, all captured at
 * construction, to RGPDUtils.onItemClick. The call is wrapped in Callback.onClick_enter and
 * onClick_exit.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.zalvonex.edfetmoi.common.utils.RGPDUtils;

public final class RgpdClickListener implements View.OnClickListener {
    /**
     * Stored as a plain View although the constructor takes a LinearLayout.
     */
    public final View layout;
    public final TextView textView;
    public final Resources resources;
    public final int position;

    public RgpdClickListener(LinearLayout layout, TextView textView, Resources resources, int position) {
        this.layout = layout;
        this.textView = textView;
        this.resources = resources;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            RGPDUtils.onItemClick(this.layout, this.textView, this.resources, this.position);
            Callback.onClick_exit();
            return;
        } catch (Throwable e) {
            // Exit is signalled before the exception is rethrown, keeping each enter paired with
            // an exit.
            Callback.onClick_exit();
            throw e;
        }
    }
}
