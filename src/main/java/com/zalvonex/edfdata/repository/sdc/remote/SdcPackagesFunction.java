/*
 * RxJava Function that forwards its input and a stored Kotlin function to one of three mapping
 * steps, chosen by an integer kind fixed at construction.
 */
package com.zalvonex.edfdata.repository.sdc.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SdcPackagesFunction implements Function {
    // Selects which mapping step this function delegates to.
    public final int kind;
    /**
     * Passed unchanged to whichever step kind selects, together with the input object.
     */
    public final Function1 function;

    public SdcPackagesFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object object) {
        int kind = this.kind;
        Function1 function = this.function;
        // Kind 0 and kind 1 each go to their own step; any other value, such as 2 or -1, falls
        // through to applyToSingleSource.
        switch (kind) {
            case 0:
                return GetSdcPackagesRequest$execute$1.invokeFirstStep(function, object);
            case 1:
                return GetSdcPackagesRequest$execute$1.invokeSecondStep(function, object);
            default:
                return GetSdcPackagesRequest.applyToSingleSource(function, object);
        }
    }
}
