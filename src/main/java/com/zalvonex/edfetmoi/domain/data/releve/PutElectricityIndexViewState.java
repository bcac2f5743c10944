/*
 * The result of the put electricity index operation, split into Success carrying a ReleveSuccess
 * and Error carrying a ReleveError.
 */
package com.zalvonex.edfetmoi.domain.data.releve;

import com.zalvonex.edfetmoi.data.model.enums.releve.ReleveError;
import com.zalvonex.edfetmoi.data.model.enums.releve.ReleveSuccess;

public abstract class PutElectricityIndexViewState {

    public static final class Success extends PutElectricityIndexViewState {
        /**
         * Nothing sets this at construction, so getSuccess returns null until a caller assigns it.
         */
        public ReleveSuccess success;
        public final ReleveSuccess getSuccess() {
            return success;
        }
    }

    public static final class Error extends PutElectricityIndexViewState {
        public ReleveError error;
        public final ReleveError getError() {
            return error;
        }
    }
}
