package com.zalvonex.edfetmoi.presentation.feature.bills.mybills;

import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class MyBillsViewModel__MemberInjector implements MemberInjector<MyBillsViewModel> {

  /**
   * MyBillsViewModel builds its use cases itself (GetPaymentInfoUseCase comes from Koin), so no
   * field is set here.
   */
  @Override
  public void inject(MyBillsViewModel target, Scope scope) {
  }
}
