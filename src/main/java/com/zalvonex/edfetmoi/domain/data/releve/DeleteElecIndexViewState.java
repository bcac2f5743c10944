/*
 * The result of deleting an electricity index, as one of two subclasses. Each subclass holds one
 * result value, which callers read through its getter.
 */
package com.zalvonex.edfetmoi.domain.data.releve;

import com.zalvonex.edfetmoi.data.model.enums.releve.ReleveError;
import com.zalvonex.edfetmoi.data.model.enums.releve.ReleveSuccess;

public abstract class DeleteElecIndexViewState {

    public static final class Success extends DeleteElecIndexViewState {
        /**
         * Public and non-final, so it is set after construction and reads as null until then.
         */
        public ReleveSuccess success;
        public final ReleveSuccess getSuccess() {
            return success;
        }
    }

    public static final class Error extends DeleteElecIndexViewState {
        public ReleveError error;
        public final ReleveError getError() {
            return error;
        }
    }

}
