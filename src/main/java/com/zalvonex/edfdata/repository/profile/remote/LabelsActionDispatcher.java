/*
 * An RxJava Action that, when run, passes its stored payload to one of two static onComplete
 * handlers, chosen by an int fixed at construction.
 */
package com.zalvonex.edfdata.repository.profile.remote;

import com.zalvonex.edfdata.repository.profile.model.DeleteCustomerAreaLabelsEntities;
import com.zalvonex.edfdata.repository.profile.model.ResetPasswordLabelsEntities;

import io.reactivex.functions.Action;

public final class LabelsActionDispatcher implements Action {

    @Override
    public final void run() {
        // The cast below has to match kind, or it fails with ClassCastException: kind 0 needs a
        // DeleteCustomerAreaLabelsEntities, and any other value needs a
        // ResetPasswordLabelsEntities.
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                GetDeleteCustomerAreaLabelsRequest$execute$2.onComplete((DeleteCustomerAreaLabelsEntities) payload);
                return;
            default:
                GetResetPasswordLabelsRequest$execute$2.onComplete((ResetPasswordLabelsEntities) payload);
        }
    }

    // 0 selects the delete-customer-area labels, anything else the reset-password labels
    public final int kind;
    public final Object payload;

    /**
     * The payload comes first and the kind second, and both are final, so a given dispatcher
     * always makes the same call.
     */
    public LabelsActionDispatcher(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
