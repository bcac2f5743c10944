/*
 * Click listener for a SubscribeServiceCallFragment whose kind picks the behaviour. Kind 0 asks a
 * new GetContactIsOpenedUseCase whether the fragment's contact entity is opened. If it is, the
 * fragment starts the phone call; if not, an error dialog shows the contacts_closed text and the
 * entity's schedule close message. Any other kind starts the call without that check. Both paths
 * are wrapped in Callback.onClick_enter and onClick_exit, and the exit is reported even when the
 * work throws.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils;
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType;
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetContactIsOpenedUseCase;
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.SubscribeServiceCallFragment;

public final class SubscribeServiceCallClickListener implements View.OnClickListener {
    public SubscribeServiceCallClickListener(SubscribeServiceCallFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final SubscribeServiceCallFragment fragment;
    public final int kind;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Reading the static field makes sure the fragment class is initialised.
                int classInit = SubscribeServiceCallFragment.INITIAL_VALUE;
                Callback.onClick_enter(view);
                try {
                    // getClass only forces a NullPointerException for a null fragment before any
                    // other work runs.
                    this.fragment.getClass();
                    // A new use case is built on every click, so nothing is cached between clicks.
                    if (!new GetContactIsOpenedUseCase().isOpened(this.fragment.contactEntity)) {
                        // The dialog needs fragment.activity, and getString throws
                        // IllegalStateException if the fragment is no longer attached to a
                        // context.
                        EDFAlertDialogUtils.showDialog(this.fragment.activity, EDFAlertDialogType.ERROR,
                                this.fragment.getString(R.string.contacts_closed),
                                this.fragment.contactEntity.getScheduleCloseMessage());
                    } else {
                        this.fragment.startPhoneCall();
                    }
                    Callback.onClick_exit();
                    return;
                } catch (Throwable throwable) {
                    // Exit is reported before the rethrow, so enter and exit stay paired.
                    Callback.onClick_exit();
                    throw throwable;
                }
            }
            default: {
                int classInit = SubscribeServiceCallFragment.INITIAL_VALUE;
                Callback.onClick_enter(view);
                try {
                    // This kind skips the opened check, so the call starts whatever the contact's
                    // state.
                    this.fragment.startPhoneCall();
                    Callback.onClick_exit();
                    return;
                } catch (Throwable throwable) {
                    Callback.onClick_exit();
                    throw throwable;
                }
            }
        }
    }
}
