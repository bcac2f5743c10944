/*
 * Toothpick member injector that sets UserContractFragment's isTradeAgreementTerminatedUseCase
 * field from the given scope; UserContractFragment__Factory calls it right after construction.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist;

import com.zalvonex.edfetmoi.domain.usecase.session.IsTradeAgreementTerminatedUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class UserContractFragment__MemberInjector
implements MemberInjector<UserContractFragment> {
    @Override
    public void inject(UserContractFragment userContractFragment, Scope scope) {
        userContractFragment.isTradeAgreementTerminatedUseCase = scope.getInstance(IsTradeAgreementTerminatedUseCase.class);
    }
}
