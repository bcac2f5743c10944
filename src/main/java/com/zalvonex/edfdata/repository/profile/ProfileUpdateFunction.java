/*
 * RxJava Function that applies a stored Kotlin mapper to each value it receives. It hands both to
 * one of two static helpers, choosing the first helper for code 0 and the second for any other
 * code.
 */
package com.zalvonex.edfdata.repository.profile;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ProfileUpdateFunction implements Function {

    public final int type;
    public final Function1 mapper;

    public ProfileUpdateFunction(int type, Function1 mapper) {
        this.type = type;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object value) {
        int type = this.type;
        Function1 mapper = this.mapper;
        switch (type) {
            case 0:
                return DetailedProfileRepository$updateDetailedProfile$1.b(mapper, value);
            default:
                return DetailedProfileRepository$updateDetailedProfile$1$1.b(mapper, value);
        }
    }
}
