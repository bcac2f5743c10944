/*
 * Sets the OkHttpClient, the GetUrlAndNameFromCodeUseCase and the GetUserAgentUseCase on a
 * SatisfactionSurveyRequest, each resolved from the given scope.
 */
package com.zalvonex.edfdata.repository.satisfactionSurvey.remote;

import com.zalvonex.edfdata.network.domain.GetUrlAndNameFromCodeUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.GetUserAgentUseCase;

import okhttp3.OkHttpClient;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SatisfactionSurveyRequest__MemberInjector implements MemberInjector<SatisfactionSurveyRequest> {
  @Override
  public void inject(SatisfactionSurveyRequest target, Scope scope) {
    // Fields are assigned directly, so they must stay visible to this class in the same package.
    target.client = scope.getInstance(OkHttpClient.class);
    target.getUrlAndNameFromCodeUseCase = scope.getInstance(GetUrlAndNameFromCodeUseCase.class);
    target.getUserAgentUseCase = scope.getInstance(GetUserAgentUseCase.class);
  }
}
