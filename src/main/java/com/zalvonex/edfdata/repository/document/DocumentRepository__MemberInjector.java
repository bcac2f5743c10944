/*
 * Sets the two dependencies of DocumentRepository, the local DocumentDataStore and the
 * PostComposerDocumentRequest, by looking each one up in the given scope. No parent injector runs,
 * so this injector sets only these two fields.
 */
package com.zalvonex.edfdata.repository.document;

import com.zalvonex.edfdata.repository.document.local.DocumentDataStore;
import com.zalvonex.edfdata.repository.document.remote.PostComposerDocumentRequest;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DocumentRepository__MemberInjector implements MemberInjector<DocumentRepository> {
  @Override
  public void inject(DocumentRepository target, Scope scope) {
    target.documentDataStore = scope.getInstance(DocumentDataStore.class);
    target.postComposerDocumentRequest = scope.getInstance(PostComposerDocumentRequest.class);
  }
}
