/*
 * Fills the two use-case fields of a PostComposerDocumentRequest by asking the given scope for an
 * instance of each type.
 */
package com.zalvonex.edfdata.repository.document.remote;

import com.zalvonex.edfdata.repository.document.mapper.CheckCodeReturnByComposerDocumentRequestUseCase;
import com.zalvonex.edfdata.repository.document.mapper.TransformRawToComposerDocumentEntityUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PostComposerDocumentRequest__MemberInjector implements MemberInjector<PostComposerDocumentRequest> {
  @Override
  public void inject(PostComposerDocumentRequest target, Scope scope) {
    // The fields are assigned directly, so they must stay visible to this class in the same
    // package. Each instance is resolved from the scope passed in, which the factory sets to the
    // requesting scope.
    target.checkCodeReturnByComposerDocumentRequestUseCase = scope.getInstance(CheckCodeReturnByComposerDocumentRequestUseCase.class);
    target.transformRawToComposerDocumentEntityUseCase = scope.getInstance(TransformRawToComposerDocumentEntityUseCase.class);
  }
}
