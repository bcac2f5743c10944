/*
 * Forwards each received flag, true or false, unchanged to the view model's
 * shouldShowIndoorTemperaturesPopup.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

class IndoorTemperaturesPopupObserver(private val viewModel: NewsFeedViewModel) : (Boolean) -> Unit {
    override fun invoke(showPopup: Boolean) {
        viewModel.shouldShowIndoorTemperaturesPopup.postValue(showPopup)
    }
}
