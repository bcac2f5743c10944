/*
 * Wraps a save of a comparison list as an RxJava Action, so the write happens only when run is
 * invoked. run uses comparisonType to choose the electricity or gas saver and passes it the stored
 * repository, period and list.
 */
package com.zalvonex.edfdata.repository.similarHome;

import io.reactivex.functions.Action;

import java.util.List;

public final class SimilarHomeComparisonSaveAction implements Action {
  public final int comparisonType;
  public final SimilarHomeRepository repository;
  public final String period;
  public final List comparisons;

  /**
   * The argument order differs from the field order: comparisons comes third and the type last.
   * The list reference is stored as given, so whatever it holds when run executes is what gets
   * saved.
   */
  public SimilarHomeComparisonSaveAction(SimilarHomeRepository repository, String period, List comparisons, int comparisonType) {
    this.comparisonType = comparisonType;
    this.repository = repository;
    this.period = period;
    this.comparisons = comparisons;
  }

  @Override public final void run() {
    // 0 selects electricity, anything else gas
    switch (comparisonType) {
      case 0:
        SimilarHomeRepository$observeYearlyElectricityComparisons$1$saveFunction$1.saveComparisons(repository, period, comparisons);
        return;
      default:
        SimilarHomeRepository$observeYearlyGasComparisons$1$saveFunction$1.saveComparisons(repository, period, comparisons);
        return;
    }
  }
}
