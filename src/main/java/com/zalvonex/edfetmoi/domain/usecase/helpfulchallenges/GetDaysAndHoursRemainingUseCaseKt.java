/*
 * Holds one constant Joda DateTime, parsed once when the class initialises.
 */
package com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges;

import org.joda.time.DateTime;

public abstract class GetDaysAndHoursRemainingUseCaseKt {
    public static final DateTime defaultEndDate = DateTime.parse("2023-10-31T23:59+00:00");
}
