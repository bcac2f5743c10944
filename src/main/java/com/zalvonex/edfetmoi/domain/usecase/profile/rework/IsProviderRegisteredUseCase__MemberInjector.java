/*
 * Assigns the IoT repository, taken from the scope given to inject, to an
 * IsProviderRegisteredUseCase before it is used.
 */
package com.zalvonex.edfetmoi.domain.usecase.profile.rework;

import com.zalvonex.edfdata.repository.iot.IotRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class IsProviderRegisteredUseCase__MemberInjector implements MemberInjector<IsProviderRegisteredUseCase> {
    @Override // toothpick.MemberInjector
    public void inject(IsProviderRegisteredUseCase target, Scope scope) {
        target.iotRepository = scope.getInstance(IotRepository.class);
    }
}
