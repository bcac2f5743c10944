/*
 * Fills an EquilibreProfileFragment's viewModel and navigator fields from the scope's bindings for
 * the two contract interfaces; it runs after construction, so those fields are unset until then.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class EquilibreProfileFragment__MemberInjector implements MemberInjector<EquilibreProfileFragment> {

  @Override
  public void inject(EquilibreProfileFragment target, Scope scope) {
    target.viewModel = scope.getInstance(IEquilibreProfileContract.ViewModel.class);
    target.navigator = scope.getInstance(IEquilibreProfileContract.ViewNavigation.class);
  }

}
