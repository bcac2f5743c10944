/*
 * Empty class; GetMarathonStartDateRemaningTimeUseCase receives one through its constructor.
 */
package com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges;

public final class GetDaysAndHoursRemainingUseCase {
}
