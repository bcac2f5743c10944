/*
 * Sets the single injected member of GetNormalizeAddressViewStateUseCase, its complement-field
 * check, from the scope the factory passes in.
 */
package com.zalvonex.edfetmoi.domain.usecase.address;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetNormalizeAddressViewStateUseCase__MemberInjector implements MemberInjector<GetNormalizeAddressViewStateUseCase> {
    @Override // toothpick.MemberInjector
    public void inject(GetNormalizeAddressViewStateUseCase target, Scope scope) {
        // Resolved by type; IsComplementFieldValidUseCase__Factory builds this with nothing to
        // inject.
        target.isComplementFieldValidUseCase = scope.getInstance(IsComplementFieldValidUseCase.class);
    }
}
