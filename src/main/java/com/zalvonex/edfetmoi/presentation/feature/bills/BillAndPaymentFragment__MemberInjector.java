/*
 * Sets the fragment's single view model field from the scope, keyed by the contract interface so
 * the scope's binding picks the concrete class.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills;

import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class BillAndPaymentFragment__MemberInjector implements MemberInjector<BillAndPaymentFragment> {

  @Override
  public void inject(BillAndPaymentFragment target, Scope scope) {
    target.viewModel = scope.getInstance(IBillAndPaymentContract.ViewModel.class);
  }
}
