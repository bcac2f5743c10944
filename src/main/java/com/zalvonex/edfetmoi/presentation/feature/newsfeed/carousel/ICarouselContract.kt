package com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel

/**
 * The news feed carousel's contract: the keys of its view model and navigator, and the listener
 * of its banners' buttons (the news feed screen).
 */
interface ICarouselContract {

    /** Injection key of the carousel's view model. */
    interface ViewModel

    /** Injection key of the carousel's navigator. */
    interface ViewNavigation

    interface ViewEvent {

        /** Listener of the banners' buttons. */
        interface CarouselClickListener
    }
}
