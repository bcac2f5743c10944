/*
 * Injects an AbstractEditAddressFragment's view model and navigator from the scope, resolving the
 * edit address contract's ViewModel first and ViewNavigation second; the scope must supply both
 * types.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.editaddress;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AbstractEditAddressFragment__MemberInjector implements MemberInjector<AbstractEditAddressFragment> {
  @Override public void inject(AbstractEditAddressFragment target, Scope scope) {
    target.viewModel = (EditAddressContract.ViewModel) scope.getInstance(EditAddressContract.ViewModel.class);
    target.navigator = (EditAddressContract.ViewNavigation) scope.getInstance(EditAddressContract.ViewNavigation.class);
  }
}
