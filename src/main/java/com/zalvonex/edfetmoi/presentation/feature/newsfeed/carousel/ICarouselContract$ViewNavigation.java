package com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel;

/**
 * Navigation actions for the Carousel screen.
 */
public interface ICarouselContract$ViewNavigation {
}
