/*
 * Represents a synchronization result as one of three field-less subclasses, IsSynchronized,
 * NotNeedToBeSynchronized or Error, each offering a shared static instance.
 */
package com.zalvonex.edfetmoi.domain.data.synchronizer;

public abstract class SynchronizeViewState {

    public static final class IsSynchronized extends SynchronizeViewState {
        /**
         * Callers can reuse this instance instead of constructing new objects, since the class
         * carries no data.
         */
        public static final IsSynchronized instance = new IsSynchronized();
    }

    public static final class NotNeedToBeSynchronized extends SynchronizeViewState {
        public static final NotNeedToBeSynchronized instance = new NotNeedToBeSynchronized();
    }

    public static final class Error extends SynchronizeViewState {
        public static final Error instance = new Error();
    }
}
