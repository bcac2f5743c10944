/*
 * Wraps a yearly similar-home comparison read as a Callable, so the read happens only when call is
 * invoked. call picks the electricity or gas reader from comparisonType, passes it the stored
 * repository and period, and returns that reader's result unchanged.
 */
package com.zalvonex.edfdata.repository.similarHome;

import java.util.concurrent.Callable;

public final class SimilarHomeComparisonCallable implements Callable<Object> {
  public final int comparisonType;
  public final SimilarHomeRepository repository;
  public final String period;

  /**
   * No argument is checked here, so a null repository or period reaches the chosen reader as
   * given.
   */
  public SimilarHomeComparisonCallable(SimilarHomeRepository repository, String period, int comparisonType) {
    this.comparisonType = comparisonType;
    this.repository = repository;
    this.period = period;
  }

  @Override public final Object call() {
    // 0 selects electricity, anything else gas
    switch (comparisonType) {
      case 0:
        return SimilarHomeRepository$observeYearlyElectricityComparisons$1.readComparisons(repository, period);
      default:
        return SimilarHomeRepository$observeYearlyGasComparisons$1.readComparisons(repository, period);
    }
  }
}
