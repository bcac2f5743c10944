/*
 * Sets the news feed navigator's two lateinit fields from a Toothpick scope, so that scope must
 * bind both types.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed;

import androidx.fragment.app.Fragment;
import com.zalvonex.edfetmoi.common.appsflyer.AppsFlyerUtils;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsFeedNavigator__MemberInjector implements MemberInjector<NewsFeedNavigator> {
  @Override
  public void inject(NewsFeedNavigator target, Scope scope) {
    // The navigator's activity, resources and error popups all come from this fragment.
    target.fragment = scope.getInstance(Fragment.class);
    target.appsFlyerUtils = scope.getInstance(AppsFlyerUtils.class);
  }
}
