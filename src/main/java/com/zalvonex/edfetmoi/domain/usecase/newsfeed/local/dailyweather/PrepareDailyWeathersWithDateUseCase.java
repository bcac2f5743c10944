/*
 * Holds a unique-key use case that is passed in through the constructor and kept in a public final
 * field, rather than being set by field injection like its neighbours.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather;

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase;

public class PrepareDailyWeathersWithDateUseCase {
  public final GetUniquePrimaryKeyIdUseCase uniquePrimaryKeyIdUseCase;

  public PrepareDailyWeathersWithDateUseCase(GetUniquePrimaryKeyIdUseCase uniquePrimaryKeyIdUseCase) {
    this.uniquePrimaryKeyIdUseCase = uniquePrimaryKeyIdUseCase;
  }
}
