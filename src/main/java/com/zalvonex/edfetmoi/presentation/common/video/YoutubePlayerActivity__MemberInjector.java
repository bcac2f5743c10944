/*
 * Fills the activity's viewModel and binding fields from the given scope. It looks up the
 * IYoutubePlayerContract$ViewModel type first and then the ActivityYoutubePlayerBinding.
 */
package com.zalvonex.edfetmoi.presentation.common.video;

import com.zalvonex.edfetmoi.legacy.core.databinding.ActivityYoutubePlayerBinding;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class YoutubePlayerActivity__MemberInjector implements MemberInjector<YoutubePlayerActivity> {
  @Override public void inject(YoutubePlayerActivity target, Scope scope) {
    target.viewModel = scope.getInstance(IYoutubePlayerContract$ViewModel.class);
    target.binding = scope.getInstance(ActivityYoutubePlayerBinding.class);
  }
}
