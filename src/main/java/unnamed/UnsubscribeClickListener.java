package unnamed;

import android.view.View;
import com.dynatrace.android.callback.Callback;
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract;
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.InAppServiceUnsubscribeFragment;
import toothpick.ktp.KTP;

/**
 * The buttons of the subscribed-service screen: kind 1 asks to confirm the termination; kind 0
 * (the online bill of an ELEC_PE_WEB contract, which cannot be terminated here) opens the bills.
 */
public final class UnsubscribeClickListener implements View.OnClickListener {
    private final InAppServiceUnsubscribeFragment fragment;
    private final int kind;

    public UnsubscribeClickListener(InAppServiceUnsubscribeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            if (kind == 0) {
                KTP.INSTANCE.openRootScope().openSubScope(fragment.requireActivity())
                        .getInstance(IHomeViewContract.ViewNavigation.class).navigateToBills();
            } else {
                fragment.confirmTermination();
            }
        } finally {
            Callback.onClick_exit();
        }
    }
}
