/*
 * RxJava Action that saves a list of services under a key through one of three save functions, the
 * function chosen by an integer kind set at construction.
 */
package com.zalvonex.edfdata.repository.service;

import io.reactivex.functions.Action;

import java.util.List;

public final class ServiceSaveAction implements Action {
    // Selects which save function this action runs.
    public final int kind;
    public final String key;
    public final List services;

    /**
     * Arguments come as key, kind, services, which differs from the order the fields are declared
     * in.
     */
    public ServiceSaveAction(String key, int kind, List services) {
        this.kind = kind;
        this.key = key;
        this.services = services;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int kind = this.kind;
        List services = this.services;
        String key = this.key;
        // Kind 0 saves billing services and kind 1 eligibility services; any other value, for
        // example 5, saves through the commercial-action function.
        switch (kind) {
            case 0:
                // Each branch returns right after its save, so only one save runs for each call to
                // run.
                ServiceRepository$observeBillingServices$saveFunction$1.save(key, services);
                return;
            case 1:
                ServiceRepository$observeEligibilityServices$saveFunction$1.save(key, services);
                return;
            default:
                ServiceRepository$observeVisualiserActionCommerciale$saveFunction$1.save(key, services);
                return;
        }
    }
}
