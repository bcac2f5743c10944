/*
 * Returns the days and hours between the current minute and a given DateTime as a Kotlin Pair of
 * ints.
 */
package com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges;

import kotlin.Pair;

import org.joda.time.DateTime;

public final class GetMarathonStartDateRemaningTimeUseCase {
    public final GetDaysAndHoursRemainingUseCase daysAndHoursRemainingUseCase;

    public GetMarathonStartDateRemaningTimeUseCase(GetDaysAndHoursRemainingUseCase daysAndHoursRemainingUseCase) {
        this.daysAndHoursRemainingUseCase = daysAndHoursRemainingUseCase;
    }

    // Returns (days, hours) left until the given date, rounded away from zero to whole hours
    public final Pair<Integer, Integer> getDaysAndHoursRemaining(DateTime startDate) {

        // Formatting to minutes and parsing back drops seconds and milliseconds.
        DateTime nowDate = DateTime.parse(new DateTime().toString("yyyy-MM-dd'T'HH:mm'+00:00'"));

        long remainingMillis = startDate.getMillis() - nowDate.getMillis();

        // Future gaps round up and past ones round down: 90 minutes gives 2 hours, and minus 90
        // minutes gives minus 2.
        double remainingTime = remainingMillis >= 0L ? Math.ceil((double) remainingMillis / 3600000) : Math.floor((double) remainingMillis / 3600000);

        // For example, 50 hours gives (2, 2); minus 50 gives (-2, -2), because both the int cast
        // and Java's remainder keep the sign.
        int daysRemaining = (int) (remainingTime / 24);
        int hoursRemaining = (int) (remainingTime % 24);

        return new Pair<>(daysRemaining, hoursRemaining);
    }
}
