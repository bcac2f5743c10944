/*
 * Sets a TabletMenu's activity and viewModel fields from the scope. The scope must provide both
 * AppCompatActivity and IEDFMainContract.ViewModel.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation.menu;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvonex.edfetmoi.presentation.feature.navigation.IEDFMainContract;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TabletMenu__MemberInjector implements MemberInjector<TabletMenu> {
  @Override public void inject(TabletMenu target, Scope scope) {
    target.activity = scope.getInstance(AppCompatActivity.class);
    target.viewModel = scope.getInstance(IEDFMainContract.ViewModel.class);
  }
}
