/*
 * Carries a single public GetUniquePrimaryKeyIdUseCase field and declares no methods.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent;

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase;

public class TransformConsentEntitiesToUpdatedConsentListUseCase {
  public GetUniquePrimaryKeyIdUseCase uniquePrimaryKeyIdUseCase;
}
