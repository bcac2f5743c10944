/*
 * Injects the two collaborators of GetPaymentWithoutSurpriseItemUseCase, the database reader and
 * the transformer, by looking up each type in the scope. The fields are assigned directly, so they
 * cannot be private in the use case.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.payment.GetPaymentWithoutSurpriseDBUseCase;
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.payment.TransformPaymentWithoutSurpriseUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetPaymentWithoutSurpriseItemUseCase__MemberInjector implements MemberInjector<GetPaymentWithoutSurpriseItemUseCase> {
  @Override public void inject(GetPaymentWithoutSurpriseItemUseCase gpwsiuc, Scope scope) {
    gpwsiuc.getPaymentWithoutSurpriseDBUseCase = scope.getInstance(GetPaymentWithoutSurpriseDBUseCase.class);
    gpwsiuc.transformPaymentWithoutSurpriseUseCase = scope.getInstance(TransformPaymentWithoutSurpriseUseCase.class);
  }
}
