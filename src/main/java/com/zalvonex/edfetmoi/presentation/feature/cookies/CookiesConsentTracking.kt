package com.zalvonex.edfetmoi.presentation.feature.cookies

import com.zalvonex.edfetmoi.common.tagging.TrackingUtils

/** Hands the consents the customer saved to the tag manager's privacy callback. */
internal fun TrackingUtils.trackConsents(consents: Map<String, String>) = consentUpdated(consents.toMutableMap())

/**
 * The consent screen's page is tagged when it shows (trackTermsPage); no time on the page is
 * measured, so starting and stopping the page tracking send nothing.
 */
internal fun TrackingUtils.startPageTracking() = Unit

internal fun TrackingUtils.stopPageTracking() = Unit
