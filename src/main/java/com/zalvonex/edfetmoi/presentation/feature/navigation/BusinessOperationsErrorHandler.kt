/*
 * When business operations fail to load, publishes an empty list to the view model, then logs the
 * throwable.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation

import timber.log.Timber

internal class BusinessOperationsErrorHandler(
    private val model: EDFMainActivityViewModel
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        model.businessOperationsLiveData.value = emptyList()
        Timber.e(p1)
    }
}
