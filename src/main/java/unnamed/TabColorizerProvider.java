/*
 * Supplies the tab indicator colour by resolving R.color.transparent through ContextCompat with
 * the stored context.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.presentation.common.customview.SlidingTabLayout;
import com.zalvonex.edfetmoi.presentation.common.customview.SlidingTabLayoutConso;

/**
 * The consumption tabs' colorizer, holding the context it reads the colour from.
 */
public final class TabColorizerProvider implements SlidingTabLayout.TabColorizer {
    public final Context context;

    public TabColorizerProvider(Context context) {
        this.context = context;
    }

    @Override // com.zalvonex.edfetmoi.presentation.common.customview.SlidingTabLayout.TabColorizer
    public int getIndicatorColor(int position) {
        Context context = this.context;
        int tabIndex = SlidingTabLayoutConso.initialTabIndex;
        // position is ignored, so tab 0 and tab 5 get the same colour, and the initial tab index
        // read above has no effect on the result.
        return ContextCompat.getColor(context, R.color.transparent);
    }
}
