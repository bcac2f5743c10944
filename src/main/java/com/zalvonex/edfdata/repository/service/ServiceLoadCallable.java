/*
 * Callable that runs one of four ServiceRepository loaders for a stored key, the loader chosen by
 * an integer kind set at construction.
 */
package com.zalvonex.edfdata.repository.service;

import java.util.concurrent.Callable;

public final class ServiceLoadCallable implements Callable {
    // Selects which loader this callable runs.
    public final int kind;
    public final String key;

    /**
     * Arguments come as key then kind, the reverse of the field order, so callers must not swap
     * them.
     */
    public ServiceLoadCallable(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        String key = this.key;
        // Kinds 0 to 2 map to fixed loaders; kind 3 and any other value, negative ones included,
        // run loadStored.
        switch (kind) {
            case 0:
                return ServiceRepository$observeSubscribedServices$1.loadSubscribedServices(key);
            case 1:
                return ServiceRepository.loadFromCache(key);
            case 2:
                return ServiceRepository.loadFromStorage(key);
            default:
                return ServiceRepository.loadStored(key);
        }
    }
}
