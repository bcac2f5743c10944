/*
 * Sets the target's getYoutubeVideoIdUseCase field by asking the given scope for a
 * GetYoutubeVideoIdUseCase; the image-URL factory calls this right after construction.
 */
package com.zalvonex.edfetmoi.domain.usecase.video;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetYoutubeImageUrlUseCase__MemberInjector implements MemberInjector<GetYoutubeImageUrlUseCase> {

  @Override public void inject(GetYoutubeImageUrlUseCase target, Scope scope) {
    target.getYoutubeVideoIdUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.video.GetYoutubeVideoIdUseCase.class);
  }
}
