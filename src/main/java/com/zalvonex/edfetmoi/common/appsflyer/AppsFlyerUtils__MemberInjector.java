/*
 * Fills the injected fields of an object already built by its factory, taking each dependency from
 * the scope it is given.
 */
package com.zalvonex.edfetmoi.common.appsflyer;

import android.app.Application;

import com.zalvonex.edfetmoi.domain.data.common.GetAppsFlyerKeyUseCase;
import com.zalvonex.edfetmoi.domain.data.common.IsProdUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class AppsFlyerUtils__MemberInjector implements MemberInjector<AppsFlyerUtils> {
  @Override
  public void inject(AppsFlyerUtils target, Scope scope) {
    // The factory passes its root scope here, so each field comes from app-wide bindings.
    target.application = scope.getInstance(Application.class);
    target.isProdUseCase = scope.getInstance(IsProdUseCase.class);
    target.getAppsFlyerKeyUseCase = scope.getInstance(GetAppsFlyerKeyUseCase.class);
  }
}
