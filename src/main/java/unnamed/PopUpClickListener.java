/*
 * Click listener for the equipment popup that runs the primary action or changes the solar panel
 * count down or up, chosen by index. Each action is bracketed by Callback.onClick_enter and
 * onClick_exit. Exit also runs when the action throws, and the exception then propagates
 * unchanged.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpMesEquipementsFragment;

public final class PopUpClickListener implements View.OnClickListener {
    public final int index;
    public final PopUpMesEquipementsFragment fragment;

    public PopUpClickListener(PopUpMesEquipementsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 runs the primary action and 1 decrements; every other value, for example 2 or
        // -1, increments.
        switch (this.index) {
            case 0: {
                int tag = PopUpMesEquipementsFragment.INIT_MARKER;
                Callback.onClick_enter(view);
                try {
                    // onPrimaryClick is static, so the fragment is passed in explicitly rather
                    // than used as the receiver.
                    PopUpMesEquipementsFragment.onPrimaryClick(this.fragment);
                    Callback.onClick_exit();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_exit();
                    throw e;
                }
            }
            case 1: {
                int tag2 = PopUpMesEquipementsFragment.INIT_MARKER;
                Callback.onClick_enter(view);
                try {
                    // The count change happens on the fragment held since construction, so the
                    // listener must not outlive that fragment's view.
                    this.fragment.decrementSolarPanel();
                    Callback.onClick_exit();
                    return;
                } catch (Throwable e) {
                    Callback.onClick_exit();
                    throw e;
                }
            }
            default: {
                int tag3 = PopUpMesEquipementsFragment.INIT_MARKER;
                Callback.onClick_enter(view);
                try {
                    this.fragment.incrementSolarPanel();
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
