/*
 * Empty class with no members, so instances hold no state.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common;

public class IsLinkyDailyAndLoadCurveConsentsAcceptedWithSameDate {
}
