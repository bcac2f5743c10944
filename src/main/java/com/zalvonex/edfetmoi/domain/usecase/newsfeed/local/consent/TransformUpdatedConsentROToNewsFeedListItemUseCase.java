/*
 * Empty final class with no state; its factory simply calls the constructor.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent;

public final class TransformUpdatedConsentROToNewsFeedListItemUseCase {
}
