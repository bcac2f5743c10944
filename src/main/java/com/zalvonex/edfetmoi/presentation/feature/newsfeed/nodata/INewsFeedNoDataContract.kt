package com.zalvonex.edfetmoi.presentation.feature.newsfeed.nodata

/** The news feed's no-data screen: the keys of its view model and navigator. */
interface INewsFeedNoDataContract {

    /** Injection key of the screen's view model. */
    interface ViewModel

    /** Injection key of the screen's navigator. */
    interface ViewNavigation
}
