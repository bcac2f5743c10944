/*
 * Click listener for a ConsoGraphRepartition fragment: onClick chooses the animation call from the
 * variant fixed at construction and wraps it in the Dynatrace Callback enter and exit hooks,
 * calling exit before any failure is rethrown.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.zalvonex.edfetmoi.presentation.feature.conso.repartition.ConsoGraphRepartition;

/**
 * Variant 0 animates to the next item and any other variant animates to the previous one.
 */
public final class ConsoGraphRepartitionArrowClickListener implements View.OnClickListener {
    public final int variant;
    public final ConsoGraphRepartition fragment;

    /**
     * The fragment comes first and the variant second, the reverse of the field order; swapping
     * them at a call site does not compile, since the types differ.
     */
    public ConsoGraphRepartitionArrowClickListener(ConsoGraphRepartition consoGraphRepartition, int variant) {
        this.variant = variant;
        this.fragment = consoGraphRepartition;
    }

    @Override
    public final void onClick(View view) {
        ConsoGraphRepartition consoGraphRepartition = this.fragment;
        switch (this.variant) {
            case 0:
                boolean electric = ConsoGraphRepartition.isElectric;
                // Every onClick_enter is matched by exactly one onClick_exit.
                Callback.onClick_enter(view);
                try {
                    consoGraphRepartition.animateNext();
                    Callback.onClick_exit();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_exit();
                    // Java's precise rethrow lets the Throwable pass on unchanged without a throws
                    // clause, because the try body here throws no checked exception.
                    throw e;
                }
            default:
                boolean electricMode = ConsoGraphRepartition.isElectric;
                Callback.onClick_enter(view);
                try {
                    consoGraphRepartition.animatePrevious();
                    Callback.onClick_exit();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_exit();
                    throw e;
                }
        }
    }
}
