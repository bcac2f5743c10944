/*
 * Fills the bills fragment's view model field from the scope after construction, keyed by its
 * contract interface rather than a concrete class.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mybills;

import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class MyBillsFragment__MemberInjector implements MemberInjector<MyBillsFragment> {

  @Override
  public void inject(MyBillsFragment target, Scope scope) {
    target.viewModel = scope.getInstance(IMyBillsContract.ViewModel.class);
  }
}
