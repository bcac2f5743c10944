/*
 * On success, publishes the received business operations list, possibly null, to the view model.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation

internal class BusinessOperationsObserver(
    private val model: EDFMainActivityViewModel
) : (List<Any?>?
) -> Unit{
    override fun invoke(p1: List<Any?>?) {
        model.businessOperationsLiveData.value = p1
    }
}
