package com.zalvonex.edfetmoi.presentation.feature.contracts.services

import android.app.Application

/**
 * View model of SubscribeServiceCallFragment: the same contacts reading as the claim service
 * screen (the use case is set by Toothpick after construction).
 */
class SubscribeServiceViewModel(app: Application) : SubscriptionServicesSinistreViewModel(app)
