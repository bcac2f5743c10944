package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather;

/**
 * Holds no state and no dependencies, so separate instances behave the same.
 */
public final class GetNewsFeedDisplayTemperatureUseCase {
  public GetNewsFeedDisplayTemperatureUseCase() {
  }

  /**
   * The temperature as shown with the weather: in degrees ("12°"), or "-" when none is stored, as
   * the news feed's weather items write it.
   */
  public String execute(Long temperature) {
    return temperature != null ? temperature + "°" : "-";
  }
}
