/*
 * Assigns the three dependencies of LoadSessionForWebViewRequest from the given scope: an
 * OkHttpClient, the URL-and-name use case and the nested interceptor type.
 */
package com.zalvonex.edfdata.repository.hybrid.remote;

import com.zalvonex.edfdata.network.domain.GetUrlAndNameFromCodeUseCase;

import okhttp3.OkHttpClient;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LoadSessionForWebViewRequest__MemberInjector implements MemberInjector<LoadSessionForWebViewRequest> {
  @Override
  public void inject(LoadSessionForWebViewRequest target, Scope scope) {
    target.client = scope.getInstance(OkHttpClient.class);
    target.getUrlAndNameFromCodeUseCase = scope.getInstance(GetUrlAndNameFromCodeUseCase.class);
    // The order of these lookups does not change the result, since none of them reads another
    // field of the target.
    target.loadSessionForWebViewInterceptor = scope.getInstance(LoadSessionForWebViewRequest.LoadSessionForWebViewInterceptor.class);
  }
}
