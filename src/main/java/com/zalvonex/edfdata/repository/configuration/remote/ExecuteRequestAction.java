/*
 * Defers a completion callback: the request code and item list are captured at construction, and
 * run() passes the unchanged list to one of four onComplete targets chosen by that code.
 */
package com.zalvonex.edfdata.repository.configuration.remote;

import io.reactivex.functions.Action;

import java.util.List;

/**
 * Dispatches the completion of a request execution to the matching request type.
 */
public final class ExecuteRequestAction implements Action {
    public final int requestCode;
    public final List items;

    public ExecuteRequestAction(int requestCode, List items) {
        this.requestCode = requestCode;
        this.items = items;
    }

    @Override
    public final void run() {
        List items = this.items;
        // Codes 0, 1 and 2 select configuration, enabler and transco; any other value, for example
        // 3 or -1, falls through to the url handler.
        switch (this.requestCode) {
            case 0:
                GetConfigurationFromRequest$execute$2.onComplete(items);
                return;
            case 1:
                GetEnablerConfigurationFromRequest$execute$2.onComplete(items);
                return;
            case 2:
                GetTranscoFromRequest$execute$2.onComplete(items);
                return;
            default:
                GetUrlFromRequest$execute$2.onComplete(items);
        }
    }
}
