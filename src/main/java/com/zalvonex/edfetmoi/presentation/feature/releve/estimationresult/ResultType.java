/*
 * Defines two result kinds, BASIC and TOTAL.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve.estimationresult;

import java.io.Serializable;

public enum ResultType implements Serializable {
    BASIC,
    TOTAL;

    /**
     * Builds a new array on each call, so callers may modify it.
     */
    public static final ResultType[] allValues(){
        return new ResultType[] { BASIC, TOTAL };
    }
}
