/*
 * Injects a TariffOptionHpHcFragment by resolving its view model from the scope by type and
 * passing it to the fragment's setter.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.hphc;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector for {@link com.zalvonex.edfetmoi.presentation.feature.tariffoption.hphc.TariffOptionHpHcFragment}.
 */
public final class TariffOptionHpHcFragment__MemberInjector
    implements MemberInjector<TariffOptionHpHcFragment> {
  @Override
  public void inject(TariffOptionHpHcFragment target, Scope scope) {
    target.setViewModel(scope.getInstance(TariffOptionHpHcContract.ViewModel.class));
  }
}
