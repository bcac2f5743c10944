/*
 * Fills the view's binding field from the Toothpick scope, so the layout binding the view uses is
 * whatever ViewBandeauEnergyChequeBinding instance that scope supplies.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule;

import com.zalvonex.edfetmoi.databinding.ViewBandeauEnergyChequeBinding;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class BandeauEnergyChequeView__MemberInjector implements MemberInjector<BandeauEnergyChequeView> {
  @Override public void inject(BandeauEnergyChequeView target, Scope scope) {
    target.binding = scope.getInstance(ViewBandeauEnergyChequeBinding.class);
  }
}
