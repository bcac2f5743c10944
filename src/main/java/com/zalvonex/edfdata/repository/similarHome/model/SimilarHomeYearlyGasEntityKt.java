/*
 * Holds private full-date and year-month format patterns for yearly gas entity dates.
 */
package com.zalvonex.edfdata.repository.similarHome.model;

public final class SimilarHomeYearlyGasEntityKt {
  private static final String DATE_FORMAT = "yyyy-MM-dd";
  private static final String SHORT_DATE_FORMAT = "yyyy-MM";
}
