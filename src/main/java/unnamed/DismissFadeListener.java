/*
 * When the dialog is dismissed, holds the view at full opacity by running a 1 ms alpha animation
 * that goes from 1.0 to 1.0.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.view.animation.AlphaAnimation;

public final class DismissFadeListener implements DialogInterface.OnDismissListener {
    public final View view;

    public DismissFadeListener(View view) {
        this.view = view;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 1.0f);
        alphaAnimation.setDuration(1);
        // setFillAfter keeps the end alpha applied after the animation ends, and startAnimation
        // replaces any animation already running on the view.
        alphaAnimation.setFillAfter(true);
        this.view.startAnimation(alphaAnimation);
    }
}
