/*
 * Empty final class; its factory builds it without member injection.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common;

public final class IsBiEnergyConsentUseCase {
}
