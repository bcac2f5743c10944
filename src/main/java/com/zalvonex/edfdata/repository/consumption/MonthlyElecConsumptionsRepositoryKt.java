/*
 * Computes forecast month bounds from the current time in the default time zone: the start of this
 * month and the start of next month.
 */
package com.zalvonex.edfdata.repository.consumption;

import java.util.Date;

import org.joda.time.DateTime;

public final class MonthlyElecConsumptionsRepositoryKt {
    
    @org.jetbrains.annotations.NotNull()
    static final Date getForecastBeginMonth() {
        DateTime time = new DateTime();
        return time.monthOfYear().roundFloorCopy().toDate();
    }
    
    @org.jetbrains.annotations.NotNull()
    static final Date getForecastEndMonth() {
        DateTime time = new DateTime();
        // Move one month ahead before taking the month property
        DateTime time1 = time.plusMonths(1);
        // Flooring gives the 1st at midnight, so a call in December lands on January of the
        // following year.
        return time1.monthOfYear().roundFloorCopy().toDate();
    }
}
