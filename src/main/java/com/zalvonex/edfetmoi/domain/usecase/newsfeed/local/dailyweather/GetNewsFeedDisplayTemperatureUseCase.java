package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather;

/**
 * Holds no state and no dependencies, so separate instances behave the same.
 */
public final class GetNewsFeedDisplayTemperatureUseCase {
  public GetNewsFeedDisplayTemperatureUseCase() {
  }
}
