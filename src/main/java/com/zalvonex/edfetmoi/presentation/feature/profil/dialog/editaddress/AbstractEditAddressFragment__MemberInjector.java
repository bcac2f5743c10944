/*
 * Fills an AbstractEditAddressFragment's viewModel and navigator fields from the given Toothpick
 * scope, looking each one up by its contract interface type.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.dialog.editaddress;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AbstractEditAddressFragment__MemberInjector implements MemberInjector<AbstractEditAddressFragment> {
  @Override public void inject(AbstractEditAddressFragment target, Scope scope) {
    target.viewModel = scope.getInstance(EditAddressContract.ViewModel.class);
    target.navigator = scope.getInstance(EditAddressContract.ViewNavigation.class);
  }
}
