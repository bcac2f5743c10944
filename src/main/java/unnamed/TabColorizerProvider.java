package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.presentation.common.customview.SlidingTabLayout;
import com.zalvonex.edfetmoi.presentation.common.customview.SlidingTabLayoutConso;

/**
 * One object serves three unrelated callbacks, all sharing the one stored context.
 */
public final class TabColorizerProvider implements com.batch.android.f.b0.c, SlidingTabLayout.TabColorizer, LottieNetworkCacheProvider {
    public final Context context;

    public TabColorizerProvider(Context context) {
        this.context = context;
    }

    @Override // com.batch.android.f.b0.c
    public void a(com.batch.android.f.b0 target) {
        // Forwards the target together with the stored context.
        com.batch.android.b.f.b(this.context, target);
    }

    @Override // com.zalvonex.edfetmoi.presentation.common.customview.SlidingTabLayout.TabColorizer
    public int getIndicatorColor(int position) {
        Context context = this.context;
        int tabIndex = SlidingTabLayoutConso.initialTabIndex;
        // Every tab gets the same transparent indicator, so neither position nor the tab index
        // read above changes the color.
        return ContextCompat.getColor(context, R.color.transparent);
    }
}
