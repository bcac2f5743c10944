/*
 * Populates the activity's view model, navigator and binding fields. The first two are requested
 * by contract interface, so the scope must supply instances for those interfaces.
 */
package com.zalvonex.edfetmoi.presentation.feature.businessoperation;

import com.zalvonex.edfetmoi.databinding.ActivityBusinessOperationBinding;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class BusinessOperationActivity__MemberInjector implements MemberInjector<BusinessOperationActivity> {
  @Override public void inject(BusinessOperationActivity target, Scope scope) {
    target.viewModel = scope.getInstance(IBusinessOperationContract.ViewModel.class);
    target.navigator = scope.getInstance(IBusinessOperationContract.ViewNavigation.class);
    target.binding = scope.getInstance(ActivityBusinessOperationBinding.class);
  }
}
