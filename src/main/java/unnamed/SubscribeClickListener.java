/*
 * Click listener for the in-app service subscription fragment, with its action chosen by kind.
 * Kind 0 shows the terms dialog, and kind 1 passes true to updateSubscribeButtonState. Kind 2 and
 * any other value validate the subscription.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.InAppServiceSubscribeFragment;

public final class SubscribeClickListener implements View.OnClickListener {
	public final int kind;
	public final InAppServiceSubscribeFragment fragment;

	public SubscribeClickListener(InAppServiceSubscribeFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		// The Dynatrace enter and exit calls bracket the handler, and the finally block makes sure
		// exit runs even if the fragment call throws.
		Callback.onClick_enter(it);
		InAppServiceSubscribeFragment fragment = this.fragment;
		try {
			switch (this.kind) {
				case 0: {
					fragment.showTermsDialog();
					break;
				}
				case 1: {
					fragment.updateSubscribeButtonState(true);
					break;
				}
				case 2: {
					fragment.validateSubscription();
					break;
				}
				default: {
					fragment.validateSubscription();
				}
			}
		} finally {
			Callback.onClick_exit();
		}
	}
}
