/*
 * Sets the single GetContactsUseCase field of a SubscribeServiceViewModel from the given Toothpick
 * scope, after its factory has constructed it.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services;

import com.zalvonex.edfetmoi.domain.usecase.contacts.GetContactsUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SubscribeServiceViewModel__MemberInjector implements MemberInjector<SubscribeServiceViewModel> {
  @Override public void inject(SubscribeServiceViewModel target, Scope scope) {
    target.getContactsUseCase = scope.getInstance(GetContactsUseCase.class);
  }
}
