/*
 * Click listener that captures a service name and a selected flag at creation and hands both to
 * the view holder's onServiceClick on each click.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.ServiceAdapter;

public final class ServiceClickListener implements View.OnClickListener {
    public final ServiceAdapter.ServiceViewHolder holder;
    public final String serviceName;
    public final boolean selected;

    /**
     * selected is fixed here, so a click reports the value from when the listener was made, not
     * the state at click time.
     */
    public ServiceClickListener(ServiceAdapter.ServiceViewHolder serviceViewHolder, String serviceName, boolean selected) {
        this.holder = serviceViewHolder;
        this.serviceName = serviceName;
        this.selected = selected;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int viewType = ServiceAdapter.ServiceViewHolder.viewType;
        // The Dynatrace exit call sits in finally, pairing it with onClick_enter even when
        // onServiceClick throws.
        Callback.onClick_enter(view);
        try {
            this.holder.onServiceClick(this.serviceName, this.selected);
        } finally {
            Callback.onClick_exit();
        }
    }
}
