/*
 * Empty interface whose class keys the carousel click listener binding.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel;

public interface ICarouselContract$ViewEvent$CarouselClickListener {
}
