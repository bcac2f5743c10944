/*
 * Assigns the fragment's viewModel and appsFlyerUtils fields by fetching each type from the given
 * Scope, so the fragment must already exist before inject is called.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.equilibre;

import com.zalvonex.edfetmoi.common.appsflyer.AppsFlyerUtils;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Reflectionless member injector for {@link ConsoEquilibreFragment}.
 */
public final class ConsoEquilibreFragment__MemberInjector implements MemberInjector<ConsoEquilibreFragment> {
  @Override public void inject(ConsoEquilibreFragment targetClass, Scope scope) {
    targetClass.viewModel = scope.getInstance(IConsoEquilibreContract.ViewModel.class);
    targetClass.appsFlyerUtils = scope.getInstance(AppsFlyerUtils.class);
  }
}
