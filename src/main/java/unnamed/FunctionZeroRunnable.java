/*
 * Runnable that invokes a stored no-argument Kotlin function. Both branches end in the same
 * invoke; before invoking, any non-zero variant also reads AndroidViewHolder.w.
 */
package unnamed;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

import kotlin.jvm.functions.Function0;

public final class FunctionZeroRunnable implements Runnable {
    public final int variant;
    public final Function0 action;

    public FunctionZeroRunnable(int variant, Function0 function0) {
        this.variant = variant;
        this.action = function0;
    }

    @Override
    public final void run() {
        Function0 function0 = this.action;
        switch (this.variant) {
            case 0:
                function0.invoke();
                return;
            default:
                int ignored = AndroidViewHolder.w;
                function0.invoke();
                return;
        }
    }
}
