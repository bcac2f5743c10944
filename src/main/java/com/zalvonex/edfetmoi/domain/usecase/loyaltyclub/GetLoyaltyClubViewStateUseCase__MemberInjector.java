/*
 * Wires the four collaborators of a GetLoyaltyClubViewStateUseCase, each one looked up by class in
 * the supplied scope: the rooted-device check, the loyalty club URL use case, the club web view
 * authentication and the web view view-state use case.
 */
package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub;

import com.zalvonex.edfdata.usecase.authentication.AuthenticateEdfClubWebViewUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.IsRootedDeviceUseCase;
import com.zalvonex.edfetmoi.domain.usecase.hybrid.GetWebViewViewStateUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetLoyaltyClubViewStateUseCase__MemberInjector implements MemberInjector<GetLoyaltyClubViewStateUseCase> {
  @Override
  public void inject(GetLoyaltyClubViewStateUseCase target, Scope scope) {
    target.isRootedDeviceUseCase = scope.getInstance(IsRootedDeviceUseCase.class);
    // When no other binding exists, Toothpick builds GetLoyaltyClubUrlUseCase through its own
    // factory, which in turn pulls in its UrlRepository and CP tag use case from this scope.
    target.getLoyaltyClubUrlUseCase = scope.getInstance(GetLoyaltyClubUrlUseCase.class);
    target.authenticateEdfClubWebViewUseCase = scope.getInstance(AuthenticateEdfClubWebViewUseCase.class);
    target.getWebViewViewStateUseCase = scope.getInstance(GetWebViewViewStateUseCase.class);
  }
}
