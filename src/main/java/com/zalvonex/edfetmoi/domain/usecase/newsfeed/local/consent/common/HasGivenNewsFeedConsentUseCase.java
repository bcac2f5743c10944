/*
 * Empty class with no members; it carries no state or behaviour.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common;

public class HasGivenNewsFeedConsentUseCase {
}
