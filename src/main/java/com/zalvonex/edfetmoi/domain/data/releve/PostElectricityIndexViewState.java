/*
 * The result of posting an electricity index: either a Success subclass holding a ReleveSuccess or
 * an Error subclass holding a ReleveError.
 */
package com.zalvonex.edfetmoi.domain.data.releve;

import com.zalvonex.edfetmoi.data.model.enums.releve.ReleveError;
import com.zalvonex.edfetmoi.data.model.enums.releve.ReleveSuccess;

public abstract class PostElectricityIndexViewState {

    public static final class Success extends PostElectricityIndexViewState {
        public ReleveSuccess success;
        public final ReleveSuccess getSuccess() {
            return success;
        }
    }

    public static final class Error extends PostElectricityIndexViewState {
        /**
         * Callers assign this directly because it is public and mutable, and getError returns null
         * until they do.
         */
        public ReleveError error;
        public final ReleveError getError() {
            return error;
        }
    }
}
