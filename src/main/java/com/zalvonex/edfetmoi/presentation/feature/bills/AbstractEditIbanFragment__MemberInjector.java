/*
 * Fills the view model and navigator fields of an already-built edit-IBAN fragment from a
 * Toothpick scope, without constructing the fragment itself.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills;

import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class AbstractEditIbanFragment__MemberInjector implements MemberInjector<AbstractEditIbanFragment> {

  @Override
  public void inject(AbstractEditIbanFragment target, Scope scope) {
    // Both lookups use contract interfaces, so the scope needs a binding for each one.
    target.viewModel = scope.getInstance(IEditIbanContract.ViewModel.class);
    target.navigator = scope.getInstance(IEditIbanContract.ViewNavigation.class);
  }
}
